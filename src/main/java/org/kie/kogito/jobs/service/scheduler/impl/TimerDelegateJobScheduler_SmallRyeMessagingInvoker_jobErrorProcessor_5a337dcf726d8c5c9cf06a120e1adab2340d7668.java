/*
 * Connects the messaging Invoker interface to TimerDelegateJobScheduler.jobErrorProcessor. The
 * constructor casts the supplied bean once, and invoke passes its first argument as a
 * JobExecutionResponse and returns the handler's completion stage.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.jobs.service.model.JobExecutionResponse;

public class TimerDelegateJobScheduler_SmallRyeMessagingInvoker_jobErrorProcessor_5a337dcf726d8c5c9cf06a120e1adab2340d7668 implements Invoker {

    private final TimerDelegateJobScheduler beanInstance;

    public TimerDelegateJobScheduler_SmallRyeMessagingInvoker_jobErrorProcessor_5a337dcf726d8c5c9cf06a120e1adab2340d7668(Object beanInstance) {
        this.beanInstance = (TimerDelegateJobScheduler) beanInstance;
    }

    @Override
    public Object invoke(Object... args) {
        // Only args[0] is read. A first argument of any other type throws ClassCastException.
        return beanInstance.jobErrorProcessor((JobExecutionResponse) args[0]);
    }
}
