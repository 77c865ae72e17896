/*
 * Lets the messaging framework call JobStreams.jobSuccessBroadcast through the generic Invoker
 * interface, on a bean instance handed over as Object.
 */
package org.kie.kogito.jobs.service.stream;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.jobs.service.model.JobExecutionResponse;

public class JobStreams_SmallRyeMessagingInvoker_jobSuccessBroadcast_113eeb1565107a02d9675b0171e3690d273e3b9a implements Invoker {

    private final JobStreams beanInstance;

    public JobStreams_SmallRyeMessagingInvoker_jobSuccessBroadcast_113eeb1565107a02d9675b0171e3690d273e3b9a(Object beanInstance) {
        this.beanInstance = (JobStreams) beanInstance;
    }

    @Override
    public Object invoke(Object... args) {
        // Only args[0] is read and cast to JobExecutionResponse. The broadcast's result goes back
        // to the caller unchanged.
        return beanInstance.jobSuccessBroadcast((JobExecutionResponse) args[0]);
    }
}
