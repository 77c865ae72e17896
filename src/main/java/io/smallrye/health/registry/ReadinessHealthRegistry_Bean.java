/*
 * Registers ReadinessHealthRegistry as an application-scoped bean qualified with Readiness and Any
 * and typed as HealthRegistry, AbstractHealthRegistry and itself, so a Readiness-qualified
 * HealthRegistry injection point resolves here. It is built with its no-argument constructor and
 * given the async health check factory from its one supplier.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.health.api.HealthRegistry;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Readiness;

public class ReadinessHealthRegistry_Bean extends AbstractBean<ReadinessHealthRegistry> {

    private final Supplier<?> asyncHealthCheckFactoryProviderSupplier;

    public ReadinessHealthRegistry_Bean(Supplier<?> s1) {
        super("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", ReadinessHealthRegistry.class, ApplicationScoped.class,
                Set.of(Object.class, HealthRegistry.class, AbstractHealthRegistry.class, ReadinessHealthRegistry.class),
                Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE));
        this.asyncHealthCheckFactoryProviderSupplier = s1;
    }

    @Override
    public ReadinessHealthRegistry create(CreationalContext<ReadinessHealthRegistry> creationalContext) {
        // asyncHealthCheckFactory is the only dependency assigned, by a direct field write that
        // requires package-level visibility.
        ReadinessHealthRegistry instance = new ReadinessHealthRegistry();
        instance.asyncHealthCheckFactory = reference(asyncHealthCheckFactoryProviderSupplier, creationalContext);
        return instance;
    }
}
