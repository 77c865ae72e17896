/*
 * Creates JobResource singletons with field injection. The no-argument constructor runs first, and
 * the package-visible repository and scheduler fields are then assigned from the two stored
 * suppliers.
 */
package org.kie.kogito.jobs.service.resource;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class JobResource_Bean extends AbstractBean<JobResource> {

    private final Supplier<?> repositoryProviderSupplier;
    private final Supplier<?> schedulerProviderSupplier;

    public JobResource_Bean(Supplier<?> s1, Supplier<?> s2) {
        super("53740a11738230fe7a97a051d18827f914ba11b2", JobResource.class, Singleton.class,
                Set.of(Object.class, JobResource.class), null);
        this.repositoryProviderSupplier = s1;
        this.schedulerProviderSupplier = s2;
    }

    @Override
    public JobResource create(CreationalContext<JobResource> ctx) {
        // Both fields stay null until the two assignments below run. The first supplier must
        // resolve to the repository and the second to the scheduler.
        JobResource instance = new JobResource();
        instance.repository = reference(repositoryProviderSupplier, ctx);
        instance.scheduler = reference(schedulerProviderSupplier, ctx);
        return instance;
    }
}
