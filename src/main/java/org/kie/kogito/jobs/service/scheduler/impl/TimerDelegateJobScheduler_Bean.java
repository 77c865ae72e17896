/*
 * Creates TimerDelegateJobScheduler through constructor injection. The constructor stores seven
 * suppliers. configProperty wraps the four configuration ones so each is tied to its
 * kogito.jobs-service. property, its value type and its parameter index on the scheduler's
 * constructor. create resolves every supplier with the creational context and passes the results
 * in parameter order.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class TimerDelegateJobScheduler_Bean extends AbstractBean<TimerDelegateJobScheduler> {

    private final Supplier<?> repositoryProviderSupplier;
    private final Supplier<?> backoffRetryMillisProviderSupplier;
    private final Supplier<?> maxIntervalLimitToRetryMillisProviderSupplier;
    private final Supplier<?> schedulerChunkInMinutesProviderSupplier;
    private final Supplier<?> forceExecuteExpiredJobsProviderSupplier;
    private final Supplier<?> executorProviderSupplier;
    private final Supplier<?> timersProviderSupplier;

    public TimerDelegateJobScheduler_Bean(Supplier<?> s1, Supplier<?> s2, Supplier<?> s3, Supplier<?> s4, Supplier<?> s5,
            Supplier<?> s6, Supplier<?> s7) {
        super("02a4b3e1bb3853d090a7d0d756fef1a5acdbb93d", TimerDelegateJobScheduler.class, ApplicationScoped.class,
                Set.of(Object.class, TimerDelegateJobScheduler.class), null);
        this.repositoryProviderSupplier = s1;
        this.backoffRetryMillisProviderSupplier = configProperty(s2, long.class, "backoffRetryMillis", 1);
        this.maxIntervalLimitToRetryMillisProviderSupplier = configProperty(s3, long.class, "maxIntervalLimitToRetryMillis", 2);
        this.schedulerChunkInMinutesProviderSupplier = configProperty(s4, long.class, "schedulerChunkInMinutes", 3);
        this.forceExecuteExpiredJobsProviderSupplier = configProperty(s5, boolean.class, "forceExecuteExpiredJobs", 4);
        this.executorProviderSupplier = s6;
        this.timersProviderSupplier = s7;
    }

    /**
     * Positions 1 to 4 match the scheduler constructor, where index 0 is the repository and
     * indexes 5 and 6 are the executor and timers. getConstructors()[0] depends on
     * TimerDelegateJobScheduler having exactly one public constructor, which holds for the class
     * as shown.
     */
    private Supplier<?> configProperty(Supplier<?> supplier, Class<?> type, String key, int position) {
        return injectionPoint(supplier, type,
                Set.of(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, "kogito.jobs-service." + key)),
                TimerDelegateJobScheduler.class.getConstructors()[0], position);
    }

    @Override
    public TimerDelegateJobScheduler create(CreationalContext<TimerDelegateJobScheduler> ctx) {
        // The Long and Boolean casts are unboxed into primitive parameters, so a supplier that
        // yields null throws NullPointerException here. The argument order must stay aligned with
        // suppliers s1 to s7.
        return new TimerDelegateJobScheduler(reference(repositoryProviderSupplier, ctx),
                (Long) reference(backoffRetryMillisProviderSupplier, ctx),
                (Long) reference(maxIntervalLimitToRetryMillisProviderSupplier, ctx),
                (Long) reference(schedulerChunkInMinutesProviderSupplier, ctx),
                (Boolean) reference(forceExecuteExpiredJobsProviderSupplier, ctx),
                reference(executorProviderSupplier, ctx), reference(timersProviderSupplier, ctx));
    }
}
