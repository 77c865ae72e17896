/*
 * Registers WellnessHealthRegistry as an application-scoped bean qualified with Wellness and Any
 * and typed as HealthRegistry, AbstractHealthRegistry and itself, so a Wellness-qualified
 * HealthRegistry is satisfied by it. Each instance comes from the no-argument constructor and
 * receives the async health check factory from the one supplier.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.health.api.HealthRegistry;
import io.smallrye.health.api.Wellness;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

public class WellnessHealthRegistry_Bean extends AbstractBean<WellnessHealthRegistry> {

    private final Supplier<?> asyncHealthCheckFactoryProviderSupplier;

    public WellnessHealthRegistry_Bean(Supplier<?> s1) {
        super("fa5f80a4c03dc4eb87903e7fc6f919efad394997", WellnessHealthRegistry.class, ApplicationScoped.class,
                Set.of(Object.class, HealthRegistry.class, AbstractHealthRegistry.class, WellnessHealthRegistry.class),
                Set.of(Wellness.Literal.INSTANCE, Any.Literal.INSTANCE));
        this.asyncHealthCheckFactoryProviderSupplier = s1;
    }

    @Override
    public WellnessHealthRegistry create(CreationalContext<WellnessHealthRegistry> creationalContext) {
        // asyncHealthCheckFactory is assigned directly and is the only field this bean fills in.
        WellnessHealthRegistry instance = new WellnessHealthRegistry();
        instance.asyncHealthCheckFactory = reference(asyncHealthCheckFactoryProviderSupplier, creationalContext);
        return instance;
    }
}
