/*
 * Lets the messaging framework call JobStreams.jobStatusChangeBroadcast through the generic
 * Invoker interface, on a bean instance handed over as Object.
 */
package org.kie.kogito.jobs.service.stream;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.jobs.service.model.job.JobDetails;

public class JobStreams_SmallRyeMessagingInvoker_jobStatusChangeBroadcast_1e5110414c4d838432d8867c7011bfd7a4ff2e66 implements Invoker {

    private final JobStreams beanInstance;

    public JobStreams_SmallRyeMessagingInvoker_jobStatusChangeBroadcast_1e5110414c4d838432d8867c7011bfd7a4ff2e66(Object beanInstance) {
        this.beanInstance = (JobStreams) beanInstance;
    }

    @Override
    public Object invoke(Object... args) {
        // Only args[0] is read and cast to JobDetails. The broadcast's result goes back to the
        // caller unchanged.
        return beanInstance.jobStatusChangeBroadcast((JobDetails) args[0]);
    }
}
