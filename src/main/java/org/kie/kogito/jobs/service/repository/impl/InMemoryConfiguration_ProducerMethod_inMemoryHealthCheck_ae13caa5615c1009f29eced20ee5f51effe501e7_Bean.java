/*
 * Registers the singleton readiness HealthCheck produced by
 * InMemoryConfiguration.inMemoryHealthCheck. create resolves the declaring bean through the
 * supplier and calls the producer method on it. Because of the singleton scope, this normally
 * happens once.
 */
package org.kie.kogito.jobs.service.repository.impl;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.inject.Singleton;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Readiness;

public class InMemoryConfiguration_ProducerMethod_inMemoryHealthCheck_ae13caa5615c1009f29eced20ee5f51effe501e7_Bean extends AbstractBean<HealthCheck> {

    private final Supplier<?> declaringProviderSupplier;

    public InMemoryConfiguration_ProducerMethod_inMemoryHealthCheck_ae13caa5615c1009f29eced20ee5f51effe501e7_Bean(Supplier<?> declaringProviderSupplier) {
        // The Readiness and @Any qualifiers let readiness-check lookups find this bean; its types
        // are Object and HealthCheck.
        super("3b1e717b5e505f4f1dcb558f01a41684d2760340", InMemoryConfiguration.class, Singleton.class,
                Set.of(Object.class, HealthCheck.class), Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE));
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public HealthCheck create(CreationalContext<HealthCheck> creationalContext) {
        // The declaring instance must exist before the instance method can be called.
        InMemoryConfiguration declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.inMemoryHealthCheck();
    }
}
