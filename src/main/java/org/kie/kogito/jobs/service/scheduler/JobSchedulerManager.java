/*
 * Loads stored jobs into the timer scheduler at startup and, if configured, periodically
 * afterward. Each load asks the repository for SCHEDULED or RETRY jobs between two bounds: now
 * minus loadJobFromCurrentTimeIntervalInMinutes and now plus schedulerChunkInMinutes. It then
 * hands each job found to scheduleStored, which decides whether to arm it, skip it or drop it.
 */
package org.kie.kogito.jobs.service.scheduler;

import java.time.ZonedDateTime;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;
import org.kie.kogito.jobs.service.model.job.JobStatus;
import org.kie.kogito.jobs.service.repository.impl.InMemoryJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

import io.quarkus.runtime.StartupEvent;
import io.vertx.mutiny.core.Vertx;

@ApplicationScoped
public class JobSchedulerManager {

    private static final Logger LOGGER = Logger.getLogger(JobSchedulerManager.class);

    @Inject
    @ConfigProperty(name = "kogito.jobs-service.loadJobFromCurrentTimeIntervalInMinutes")
    long loadJobFromCurrentTimeIntervalInMinutes;

    @Inject
    @ConfigProperty(name = "kogito.jobs-service.loadJobIntervalInMinutes")
    long loadJobIntervalInMinutes;

    @Inject
    InMemoryJobRepository repository;

    @Inject
    TimerDelegateJobScheduler scheduler;

    @Inject
    @ConfigProperty(name = "kogito.jobs-service.schedulerChunkInMinutes")
    long schedulerChunkInMinutes;

    @Inject
    Vertx vertx;

    void onStartup(@Observes StartupEvent event) {
        loadJobs();
        // A zero or negative interval turns off periodic reloading. Otherwise the minutes become
        // milliseconds, so 10 gives a 600000 ms period.
        if (loadJobIntervalInMinutes > 0) {
            vertx.setPeriodic(loadJobIntervalInMinutes * 60_000, id -> loadJobs());
        }
    }

    private void loadJobs() {
        ZonedDateTime now = ZonedDateTime.now();
        // With now at 12:00, a 60-minute look-back and a 10-minute chunk, the bounds passed are
        // 11:00 and 12:10.
        repository.findByStatusBetweenDatesOrderByPriority(now.minusMinutes(loadJobFromCurrentTimeIntervalInMinutes),
                now.plusMinutes(schedulerChunkInMinutes), JobStatus.SCHEDULED, JobStatus.RETRY)
                .thenAccept(jobs -> jobs.forEach(scheduler::scheduleStored))
                .exceptionally(e -> {
                    LOGGER.error("Error loading jobs", e);
                    return null;
                });
    }
}
