/*
 * REST endpoints under /jobs that exchange JSON JobDetails. POST hands the job to the scheduler,
 * GET reads it from the in-memory repository, and DELETE asks the scheduler to cancel it. Each
 * call blocks on the returned stage with join, so asynchronous failures reach DefaultErrorMapper
 * wrapped in CompletionException.
 */
package org.kie.kogito.jobs.service.resource;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.jobs.service.model.job.JobDetails;
import org.kie.kogito.jobs.service.repository.JobNotFoundException;
import org.kie.kogito.jobs.service.repository.impl.InMemoryJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

@Path("/jobs")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class JobResource {

    @Inject
    InMemoryJobRepository repository;

    @Inject
    TimerDelegateJobScheduler scheduler;

    @POST
    public JobDetails create(JobDetails job) {
        // Validation errors from schedule are thrown before any stage exists, so they arrive here
        // as a bare IllegalArgumentException.
        return scheduler.schedule(job).toCompletableFuture().join();
    }

    @GET
    @Path("/{id}")
    public JobDetails get(@PathParam("id") String id) {
        JobDetails job = repository.get(id).toCompletableFuture().join();
        // An unknown id completes the stage with null rather than failing it, so the 404 is raised
        // here through JobNotFoundException.
        if (job == null) {
            throw new JobNotFoundException(id);
        }
        return job;
    }

    @DELETE
    @Path("/{id}")
    public JobDetails delete(@PathParam("id") String id) {
        return scheduler.cancel(id).toCompletableFuture().join();
    }
}
