/*
 * Registers LivenessHealthRegistry as an application-scoped bean with the Liveness and Any
 * qualifiers, typed as HealthRegistry, AbstractHealthRegistry and itself, so a request for a
 * Liveness-qualified HealthRegistry resolves to it. create builds the registry with its
 * no-argument constructor and sets its async health check factory from the single supplier.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.health.api.HealthRegistry;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Liveness;

public class LivenessHealthRegistry_Bean extends AbstractBean<LivenessHealthRegistry> {

    private final Supplier<?> asyncHealthCheckFactoryProviderSupplier;

    public LivenessHealthRegistry_Bean(Supplier<?> s1) {
        super("fe001ea39522cf1b4389c03c7793eaddff41b8e3", LivenessHealthRegistry.class, ApplicationScoped.class,
                Set.of(Object.class, HealthRegistry.class, AbstractHealthRegistry.class, LivenessHealthRegistry.class),
                Set.of(Liveness.Literal.INSTANCE, Any.Literal.INSTANCE));
        this.asyncHealthCheckFactoryProviderSupplier = s1;
    }

    @Override
    public LivenessHealthRegistry create(CreationalContext<LivenessHealthRegistry> creationalContext) {
        // Only asyncHealthCheckFactory is assigned, and the field is written directly, so it must
        // stay visible within this package.
        LivenessHealthRegistry instance = new LivenessHealthRegistry();
        instance.asyncHealthCheckFactory = reference(asyncHealthCheckFactoryProviderSupplier, creationalContext);
        return instance;
    }
}
