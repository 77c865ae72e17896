/*
 * Connects the messaging Invoker interface to TimerDelegateJobScheduler.jobSuccessProcessor. The
 * constructor casts the supplied bean once, and invoke passes its first argument as a
 * JobExecutionResponse and returns the handler's completion stage.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.jobs.service.model.JobExecutionResponse;

public class TimerDelegateJobScheduler_SmallRyeMessagingInvoker_jobSuccessProcessor_354c957228210723dae57c7f3a2237fee1999d6b implements Invoker {

    private final TimerDelegateJobScheduler beanInstance;

    public TimerDelegateJobScheduler_SmallRyeMessagingInvoker_jobSuccessProcessor_354c957228210723dae57c7f3a2237fee1999d6b(Object beanInstance) {
        this.beanInstance = (TimerDelegateJobScheduler) beanInstance;
    }

    @Override
    public Object invoke(Object... args) {
        // Only args[0] is read. A first argument of any other type throws ClassCastException.
        return beanInstance.jobSuccessProcessor((JobExecutionResponse) args[0]);
    }
}
