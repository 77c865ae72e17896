/*
 * Creates JobSchedulerManager instances with field injection. The constructor stores six
 * suppliers, and configProperty wraps the three config-value ones so each carries its
 * ConfigProperty qualifier and target field. create then builds the manager and assigns every
 * field from its supplier. The order of s1 to s6 fixes which supplier feeds which field.
 */
package org.kie.kogito.jobs.service.scheduler;

import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class JobSchedulerManager_Bean extends AbstractBean<JobSchedulerManager> {

    private final Supplier<?> loadJobFromCurrentTimeIntervalInMinutesProviderSupplier;
    private final Supplier<?> loadJobIntervalInMinutesProviderSupplier;
    private final Supplier<?> repositoryProviderSupplier;
    private final Supplier<?> schedulerProviderSupplier;
    private final Supplier<?> schedulerChunkInMinutesProviderSupplier;
    private final Supplier<?> vertxProviderSupplier;

    public JobSchedulerManager_Bean(Supplier<?> s1, Supplier<?> s2, Supplier<?> s3, Supplier<?> s4, Supplier<?> s5,
            Supplier<?> s6) {
        super("bbe6858f8fbee60f82c440e5852c37e9f634a388", JobSchedulerManager.class, ApplicationScoped.class,
                Set.of(Object.class, JobSchedulerManager.class), null);
        this.loadJobFromCurrentTimeIntervalInMinutesProviderSupplier = configProperty(s1, "loadJobFromCurrentTimeIntervalInMinutes");
        this.loadJobIntervalInMinutesProviderSupplier = configProperty(s2, "loadJobIntervalInMinutes");
        this.repositoryProviderSupplier = s3;
        this.schedulerProviderSupplier = s4;
        this.schedulerChunkInMinutesProviderSupplier = configProperty(s5, "schedulerChunkInMinutes");
        this.vertxProviderSupplier = s6;
    }

    /**
     * The property name is built by prefixing kogito.jobs-service. to the field name. That name
     * must therefore match both the configured key suffix and a declared field of
     * JobSchedulerManager, which Reflections.findField looks up by that same string.
     */
    private Supplier<?> configProperty(Supplier<?> supplier, String field) {
        return injectionPoint(supplier, long.class,
                Set.of(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, "kogito.jobs-service." + field)),
                Reflections.findField(JobSchedulerManager.class, field), -1);
    }

    @Override
    public JobSchedulerManager create(CreationalContext<JobSchedulerManager> ctx) {
        JobSchedulerManager instance = new JobSchedulerManager();
        // These casts to Long are unboxed into primitive long fields, so a supplier that yields
        // null throws NullPointerException at creation.
        instance.loadJobFromCurrentTimeIntervalInMinutes = (Long) reference(loadJobFromCurrentTimeIntervalInMinutesProviderSupplier, ctx);
        instance.loadJobIntervalInMinutes = (Long) reference(loadJobIntervalInMinutesProviderSupplier, ctx);
        instance.repository = reference(repositoryProviderSupplier, ctx);
        instance.scheduler = reference(schedulerProviderSupplier, ctx);
        instance.schedulerChunkInMinutes = (Long) reference(schedulerChunkInMinutesProviderSupplier, ctx);
        instance.vertx = reference(vertxProviderSupplier, ctx);
        return instance;
    }
}
