/*
 * Holds a job's identity, schedule and callback target, plus the mutable state used while running
 * it. The JSON fields for expiration and repeat settings are stored in a Trigger, and the callback
 * endpoint in a Recipient. The getters read through to those objects.
 */
package org.kie.kogito.jobs.service.model.job;

import java.time.ZonedDateTime;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Null properties are left out of the JSON output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class JobDetails {

    private final String id;
    private final Trigger trigger;
    private final Recipient recipient;
    private final int priority;
    private JobStatus status;
    private int retries;
    private int executionCounter;
    private Long timerId;
    private ZonedDateTime firstFailure;

    /**
     * Jackson builds the job through this constructor. A missing priority becomes 0; the repeat
     * values may remain null inside the Trigger.
     */
    @JsonCreator
    public JobDetails(@JsonProperty("id") String id, @JsonProperty("expirationTime") ZonedDateTime expirationTime,
            @JsonProperty("callbackEndpoint") String callbackEndpoint, @JsonProperty("priority") Integer priority,
            @JsonProperty("repeatInterval") Long repeatInterval, @JsonProperty("repeatLimit") Integer repeatLimit) {
        this.id = id;
        this.trigger = new Trigger(expirationTime, repeatInterval, repeatLimit);
        this.recipient = new Recipient(callbackEndpoint);
        this.priority = priority == null ? 0 : priority;
    }

    public String getId() {
        return id;
    }

    /**
     * The expiration time is the trigger's next fire time, so setExpirationTime moves when the job
     * fires next.
     */
    public ZonedDateTime getExpirationTime() {
        return trigger.getNextFireTime();
    }

    public void setExpirationTime(ZonedDateTime expirationTime) {
        trigger.setNextFireTime(expirationTime);
    }

    public String getCallbackEndpoint() {
        return recipient.getEndpoint();
    }

    public int getPriority() {
        return priority;
    }

    public Long getRepeatInterval() {
        return trigger.getRepeatInterval();
    }

    public Integer getRepeatLimit() {
        return trigger.getRepeatLimit();
    }

    public JobStatus getStatus() {
        return status;
    }

    public void setStatus(JobStatus status) {
        this.status = status;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getExecutionCounter() {
        return executionCounter;
    }

    public void setExecutionCounter(int executionCounter) {
        this.executionCounter = executionCounter;
    }

    @JsonIgnore
    public Long getTimerId() {
        return timerId;
    }

    public void setTimerId(Long timerId) {
        this.timerId = timerId;
    }

    @JsonIgnore
    public ZonedDateTime getFirstFailure() {
        return firstFailure;
    }

    public void setFirstFailure(ZonedDateTime firstFailure) {
        this.firstFailure = firstFailure;
    }
}
