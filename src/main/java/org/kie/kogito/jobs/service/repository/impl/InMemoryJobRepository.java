/*
 * Keeps jobs in memory, keyed by id, and publishes a status-change event when a save or delete
 * sees a stored status different from the job's own. Each operation runs through async as blocking
 * work on Vert.x while holding the jobs map's lock, so reads and writes happen one at a time. The
 * statuses map records the last status stored for each id, and that record drives change
 * detection.
 */
package org.kie.kogito.jobs.service.repository.impl;

import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.jobs.service.model.job.JobDetails;
import org.kie.kogito.jobs.service.model.job.JobStatus;
import org.kie.kogito.jobs.service.stream.JobStreams;

import io.vertx.core.Vertx;

@ApplicationScoped
public class InMemoryJobRepository {

    private final Map<String, JobDetails> jobs = new ConcurrentHashMap<>();
    /**
     * Last status saved per job id; it is compared against the job's current status to decide
     * whether to publish.
     */
    private final Map<String, JobStatus> statuses = new ConcurrentHashMap<>();
    private final Vertx vertx;
    private final JobStreams jobStreams;

    @Inject
    public InMemoryJobRepository(Vertx vertx, JobStreams jobStreams) {
        this.vertx = vertx;
        this.jobStreams = jobStreams;
    }

    /**
     * put returns the status stored before. For example, stored SCHEDULED and job now EXECUTED
     * publishes a change. A first save with status SCHEDULED compares null with SCHEDULED and
     * publishes. Saving the same status again publishes nothing.
     */
    public CompletionStage<JobDetails> save(JobDetails job) {
        return async(() -> {
            jobs.put(job.getId(), job);
            return statuses.put(job.getId(), job.getStatus());
        }).thenApply(previous -> published(previous, job));
    }

    /**
     * Completes with null when no job has this id.
     */
    public CompletionStage<JobDetails> get(String id) {
        return async(() -> jobs.get(id));
    }

    /**
     * Publishes only when the removed status differs from the job's status. Deleting a job whose
     * status matches what was stored, or an id never saved while the job's status is null,
     * publishes nothing.
     */
    public CompletionStage<JobDetails> delete(JobDetails job) {
        return async(() -> {
            jobs.remove(job.getId());
            return statuses.remove(job.getId());
        }).thenApply(previous -> published(previous, job));
    }

    /**
     * Statuses must be distinct and non-null, because Set.of rejects duplicates and nulls. Both
     * date bounds are inclusive. Results are sorted by priority, highest first; for example,
     * priorities 1, 5 and 3 come back as 5, 3, 1.
     */
    public CompletionStage<List<JobDetails>> findByStatusBetweenDatesOrderByPriority(ZonedDateTime from, ZonedDateTime to,
            JobStatus... status) {
        Set<JobStatus> wanted = Set.of(status);
        return async(() -> jobs.values().stream()
                .filter(job -> wanted.contains(job.getStatus()))
                .filter(job -> !job.getExpirationTime().isBefore(from) && !job.getExpirationTime().isAfter(to))
                .sorted(Comparator.comparingInt(JobDetails::getPriority).reversed())
                .collect(Collectors.toList()));
    }

    private JobDetails published(JobStatus previous, JobDetails job) {
        if (previous != job.getStatus()) {
            jobStreams.publishJobStatusChange(job);
        }
        return job;
    }

    /**
     * The lock on jobs makes each operation, including the two-map updates in save and delete, run
     * without another operation interleaving. The promise completes with whatever the operation
     * returns.
     */
    private <T> CompletionStage<T> async(Supplier<T> operation) {
        return vertx.<T> executeBlocking(promise -> {
            synchronized (jobs) {
                promise.complete(operation.get());
            }
        }).toCompletionStage();
    }
}
