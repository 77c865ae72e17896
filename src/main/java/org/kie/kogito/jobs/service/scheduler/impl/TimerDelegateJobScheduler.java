/*
 * Schedules jobs on in-process timers and reacts to their execution results. schedule,
 * scheduleStored and the success handler go through arm, which sets a timer only when the job is
 * due within schedulerChunkInMinutes of now; jobs due later are saved without a timer, within
 * reach of a later load by JobSchedulerManager. The error handler calls timer directly. A timer
 * runs HttpJobExecutor.execute, and results arrive on job-success-events and job-error-events,
 * where the job is repeated, retried or deleted. The timer id stored on each job is the shared
 * state, and it is changed only while holding that job's monitor.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.jboss.logging.Logger;
import org.kie.kogito.jobs.service.executor.HttpJobExecutor;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.job.JobDetails;
import org.kie.kogito.jobs.service.model.job.JobStatus;
import org.kie.kogito.jobs.service.repository.JobNotFoundException;
import org.kie.kogito.jobs.service.repository.impl.InMemoryJobRepository;

@ApplicationScoped
public class TimerDelegateJobScheduler {

    private static final Logger LOGGER = Logger.getLogger(TimerDelegateJobScheduler.class);

    /**
     * Captured when the bean is built. scheduleStored counts only jobs that expired before this
     * instant as missed.
     */
    private final ZonedDateTime started = ZonedDateTime.now();
    private final InMemoryJobRepository repository;
    private final long backoffRetryMillis;
    private final long maxIntervalLimitToRetryMillis;
    private final long schedulerChunkInMinutes;
    /**
     * When true, jobs found already expired at load time are still armed, and their timers fire
     * after the 1 ms minimum delay.
     */
    private final boolean forceExecuteExpiredJobs;
    private final HttpJobExecutor executor;
    private final VertxTimerServiceScheduler timers;

    @Inject
    public TimerDelegateJobScheduler(InMemoryJobRepository repository,
            @ConfigProperty(name = "kogito.jobs-service.backoffRetryMillis") long backoffRetryMillis,
            @ConfigProperty(name = "kogito.jobs-service.maxIntervalLimitToRetryMillis") long maxIntervalLimitToRetryMillis,
            @ConfigProperty(name = "kogito.jobs-service.schedulerChunkInMinutes") long schedulerChunkInMinutes,
            @ConfigProperty(name = "kogito.jobs-service.forceExecuteExpiredJobs") boolean forceExecuteExpiredJobs,
            HttpJobExecutor executor, VertxTimerServiceScheduler timers) {
        this.repository = repository;
        this.backoffRetryMillis = backoffRetryMillis;
        this.maxIntervalLimitToRetryMillis = maxIntervalLimitToRetryMillis;
        this.schedulerChunkInMinutes = schedulerChunkInMinutes;
        this.forceExecuteExpiredJobs = forceExecuteExpiredJobs;
        this.executor = executor;
        this.timers = timers;
    }

    public CompletionStage<JobDetails> schedule(JobDetails job) {
        // Validation throws directly instead of returning a failed stage, so callers receive the
        // IllegalArgumentException itself.
        if (job == null || job.getId() == null || job.getId().isBlank()) {
            throw new IllegalArgumentException("Job id is required");
        }
        if (job.getExpirationTime() == null) {
            throw new IllegalArgumentException("Job expirationTime is required");
        }
        if (job.getCallbackEndpoint() == null || job.getCallbackEndpoint().isBlank()) {
            throw new IllegalArgumentException("Job callbackEndpoint is required");
        }
        // When a job with the same id already exists, its timer is cancelled before the new job is
        // saved, so the earlier timer cannot fire afterward.
        return repository.get(job.getId()).thenCompose(previous -> {
            if (previous != null) {
                cancelTimer(previous);
            }
            job.setStatus(JobStatus.SCHEDULED);
            return repository.save(job);
        }).thenApply(this::arm);
    }

    public CompletionStage<JobDetails> scheduleStored(JobDetails job) {
        // A job that already carries a timer id is returned unchanged, so loading it again sets no
        // second timer.
        if (job.getTimerId() != null) {
            return CompletableFuture.completedFuture(job);
        }
        // Only jobs due before this bean started count as missed. For example, if the bean started
        // at 10:00 and it is now 11:00, a job due at 10:59 is not missed: it is armed and fires
        // after 1 ms.
        if (job.getExpirationTime().isBefore(started) && !forceExecuteExpiredJobs) {
            LOGGER.warnf("Job %s expired at %s, not executed", job.getId(), job.getExpirationTime());
            job.setStatus(JobStatus.ERROR);
            // A missed job is marked ERROR and handed to delete instead of being armed.
            return repository.delete(job);
        }
        return CompletableFuture.completedFuture(arm(job));
    }

    public CompletionStage<JobDetails> cancel(String id) {
        // Throwing inside thenCompose fails the returned stage with JobNotFoundException. The join
        // in JobResource rethrows it wrapped in CompletionException.
        return repository.get(id).thenCompose(job -> {
            if (job == null) {
                throw new JobNotFoundException(id);
            }
            cancelTimer(job);
            job.setStatus(JobStatus.CANCELED);
            LOGGER.infof("Job %s canceled", id);
            return repository.delete(job);
        });
    }

    @Incoming("job-success-events")
    public CompletionStage<Void> jobSuccessProcessor(JobExecutionResponse response) {
        return repository.get(response.getJobId()).thenCompose(job -> {
            if (job == null) {
                return CompletableFuture.<JobDetails> completedFuture(null);
            }
            // The counter includes this execution. Clearing firstFailure starts a fresh retry
            // window for any later failure.
            job.setExecutionCounter(job.getExecutionCounter() + 1);
            job.setFirstFailure(null);
            Long interval = job.getRepeatInterval();
            Integer limit = job.getRepeatLimit();
            // The job repeats while counter <= limit, so a limit of 2 gives three runs: after runs
            // one and two the counter is 1 and 2 and the job is rescheduled, and after run three
            // it is 3 and the job is deleted. A null or negative limit repeats without end, and a
            // null or non-positive interval never repeats.
            if (interval != null && interval > 0 && (limit == null || limit < 0 || job.getExecutionCounter() <= limit)) {
                // The next time is counted from the previous scheduled time, not from now. If that
                // time has already passed, arm sets a 1 ms timer.
                job.setExpirationTime(job.getExpirationTime().plus(Duration.ofMillis(interval)));
                job.setStatus(JobStatus.SCHEDULED);
                return repository.save(job).thenApply(this::arm);
            }
            job.setStatus(JobStatus.EXECUTED);
            LOGGER.infof("Job %s executed %d time(s)", job.getId(), job.getExecutionCounter());
            return repository.delete(job);
        }).handle(this::processed);
    }

    @Incoming("job-error-events")
    public CompletionStage<Void> jobErrorProcessor(JobExecutionResponse response) {
        return repository.get(response.getJobId()).thenCompose(job -> {
            if (job == null) {
                return CompletableFuture.<JobDetails> completedFuture(null);
            }
            ZonedDateTime now = ZonedDateTime.now();
            // firstFailure marks the start of the retry window. It is kept across retries until a
            // success clears it.
            if (job.getFirstFailure() == null) {
                job.setFirstFailure(now);
            }
            // Retries continue while the time since the first failure stays under
            // maxIntervalLimitToRetryMillis. For example, with a 1000 ms backoff and a 60000 ms
            // limit, failures are retried one second after each failure for about a minute.
            if (Duration.between(job.getFirstFailure(), now).toMillis() < maxIntervalLimitToRetryMillis) {
                job.setStatus(JobStatus.RETRY);
                job.setRetries(job.getRetries() + 1);
                LOGGER.infof("Job %s failed (%s), retry %d in %d ms", job.getId(), response.getCode(), job.getRetries(),
                        backoffRetryMillis);
                // The retry timer fires at now plus the backoff. It bypasses arm's chunk check and
                // leaves the expiration time unchanged.
                return repository.save(job).thenApply(saved -> timer(saved, now.plus(Duration.ofMillis(backoffRetryMillis))));
            }
            job.setStatus(JobStatus.ERROR);
            LOGGER.errorf("Job %s failed after %d retries: %s", job.getId(), job.getRetries(), response.getMessage());
            return repository.delete(job);
        }).handle(this::processed);
    }

    /**
     * The signature fits handle's BiFunction. The job result is discarded.
     */
    private Void processed(JobDetails job, Throwable error) {
        if (error != null) {
            LOGGER.error("Error processing job execution response", error);
        }
        return null;
    }

    /**
     * Jobs due before now plus schedulerChunkInMinutes get a timer at their expiration time. Later
     * jobs have any existing timer cancelled and are left without one. For example, with a
     * 10-minute chunk, a job due in 5 minutes is armed and one due in 30 minutes is not.
     */
    private JobDetails arm(JobDetails job) {
        if (job.getExpirationTime().isBefore(ZonedDateTime.now().plusMinutes(schedulerChunkInMinutes))) {
            return timer(job, job.getExpirationTime());
        }
        cancelTimer(job);
        return job;
    }

    private JobDetails timer(JobDetails job, ZonedDateTime fireTime) {
        // Cancelling the old timer and storing the new id under the job's monitor stops another
        // thread from cancelling or replacing the id between the two steps.
        synchronized (job) {
            cancelTimer(job);
            // The timer action captures this same job object, so the executor receives it with any
            // changes made after arming.
            job.setTimerId(timers.schedule(fireTime, () -> executor.execute(job)));
        }
        return job;
    }

    private void cancelTimer(JobDetails job) {
        synchronized (job) {
            // Clearing the id after cancelling lets scheduleStored and arm treat the job as
            // unarmed again.
            if (job.getTimerId() != null) {
                timers.cancel(job.getTimerId());
                job.setTimerId(null);
            }
        }
    }
}
