/*
 * Lifecycle states a job can hold; the repository filters and detects status changes by these
 * values.
 */
package org.kie.kogito.jobs.service.model.job;

public enum JobStatus {
    SCHEDULED,
    RETRY,
    EXECUTED,
    CANCELED,
    ERROR
}
