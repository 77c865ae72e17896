/*
 * Holds a job's next fire time and its optional repeat interval and limit. Only the fire time can
 * change after construction.
 */
package org.kie.kogito.jobs.service.model.job;

import java.time.ZonedDateTime;

public class Trigger {

    /**
     * The only mutable field; JobDetails.setExpirationTime writes it.
     */
    private ZonedDateTime nextFireTime;
    private final Long repeatInterval;
    private final Integer repeatLimit;

    public Trigger(ZonedDateTime nextFireTime, Long repeatInterval, Integer repeatLimit) {
        this.nextFireTime = nextFireTime;
        this.repeatInterval = repeatInterval;
        this.repeatLimit = repeatLimit;
    }

    public ZonedDateTime getNextFireTime() {
        return nextFireTime;
    }

    public void setNextFireTime(ZonedDateTime nextFireTime) {
        this.nextFireTime = nextFireTime;
    }

    public Long getRepeatInterval() {
        return repeatInterval;
    }

    public Integer getRepeatLimit() {
        return repeatLimit;
    }
}
