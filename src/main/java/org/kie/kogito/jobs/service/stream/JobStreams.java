/*
 * Connects in-process emitters to the job message channels. The three publish methods send to
 * job-error, job-success and job-status-change. Three identity processors then pass each message
 * unchanged onto the matching channel with -events appended, which consumers such as
 * TimerDelegateJobScheduler read. The success and status-change outputs carry @Broadcast so that
 * every subscriber receives each message; the error output does not.
 */
package org.kie.kogito.jobs.service.stream;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Channel;
import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.OnOverflow;
import org.eclipse.microprofile.reactive.messaging.Outgoing;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.job.JobDetails;

import io.smallrye.reactive.messaging.annotations.Broadcast;

@ApplicationScoped
public class JobStreams {

    private final Emitter<JobExecutionResponse> jobErrorEmitter;
    private final Emitter<JobExecutionResponse> jobSuccessEmitter;
    private final Emitter<JobDetails> jobStatusChangeEmitter;

    @Inject
    public JobStreams(
            @Channel("job-error") @OnOverflow(value = OnOverflow.Strategy.BUFFER, bufferSize = 10000) Emitter<JobExecutionResponse> jobErrorEmitter,
            @Channel("job-success") Emitter<JobExecutionResponse> jobSuccessEmitter,
            @Channel("job-status-change") Emitter<JobDetails> jobStatusChangeEmitter) {
        this.jobErrorEmitter = jobErrorEmitter;
        this.jobSuccessEmitter = jobSuccessEmitter;
        this.jobStatusChangeEmitter = jobStatusChangeEmitter;
    }

    public void publishJobError(JobExecutionResponse response) {
        jobErrorEmitter.send(response);
    }

    public void publishJobSuccess(JobExecutionResponse response) {
        jobSuccessEmitter.send(response);
    }

    public void publishJobStatusChange(JobDetails job) {
        jobStatusChangeEmitter.send(job);
    }

    @Incoming("job-error")
    @Outgoing("job-error-events")
    public JobExecutionResponse jobErrorBroadcast(JobExecutionResponse response) {
        // Returns the same object, so job-error-events carries exactly what was emitted. Without
        // @Broadcast this output feeds one downstream consumer, the error handler in
        // TimerDelegateJobScheduler.
        return response;
    }

    @Incoming("job-success")
    @Outgoing("job-success-events")
    @Broadcast
    public JobExecutionResponse jobSuccessBroadcast(JobExecutionResponse response) {
        return response;
    }

    @Incoming("job-status-change")
    @Outgoing("job-status-change-events")
    @Broadcast
    public JobDetails jobStatusChangeBroadcast(JobDetails job) {
        return job;
    }
}
