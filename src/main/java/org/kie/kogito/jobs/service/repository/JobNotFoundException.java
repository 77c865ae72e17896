/*
 * Unchecked exception whose message names the missing job id.
 */
package org.kie.kogito.jobs.service.repository;

public class JobNotFoundException extends RuntimeException {

    public JobNotFoundException(String id) {
        super("Job not found: " + id);
    }
}
