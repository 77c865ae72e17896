/*
 * Holds the callback endpoint string for a job.
 */
package org.kie.kogito.jobs.service.model.job;

public class Recipient {

    private final String endpoint;

    public Recipient(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
