/*
 * Immutable outcome of one callback attempt: job id, status code as text, message and time.
 */
package org.kie.kogito.jobs.service.model;

import java.time.ZonedDateTime;

public class JobExecutionResponse {

    private final String jobId;
    /**
     * The HTTP status as a string, such as "200", or null when the request failed before any
     * response arrived.
     */
    private final String code;
    private final String message;
    private final ZonedDateTime timestamp;

    public JobExecutionResponse(String jobId, String code, String message, ZonedDateTime timestamp) {
        this.jobId = jobId;
        this.code = code;
        this.message = message;
        this.timestamp = timestamp;
    }

    public String getJobId() {
        return jobId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ZonedDateTime getTimestamp() {
        return timestamp;
    }
}
