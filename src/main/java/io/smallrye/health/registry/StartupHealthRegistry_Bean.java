/*
 * Registers StartupHealthRegistry as an application-scoped bean carrying the Startup and Any
 * qualifiers and exposed as HealthRegistry, AbstractHealthRegistry and its own class, so a
 * Startup-qualified HealthRegistry resolves to it. create calls the no-argument constructor and
 * then sets the async health check factory taken from the single supplier.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.health.api.HealthRegistry;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Startup;

public class StartupHealthRegistry_Bean extends AbstractBean<StartupHealthRegistry> {

    private final Supplier<?> asyncHealthCheckFactoryProviderSupplier;

    public StartupHealthRegistry_Bean(Supplier<?> s1) {
        super("31402479e5b1e2a03ee6e4db13c67666fbd7e11b", StartupHealthRegistry.class, ApplicationScoped.class,
                Set.of(Object.class, HealthRegistry.class, AbstractHealthRegistry.class, StartupHealthRegistry.class),
                Set.of(Startup.Literal.INSTANCE, Any.Literal.INSTANCE));
        this.asyncHealthCheckFactoryProviderSupplier = s1;
    }

    @Override
    public StartupHealthRegistry create(CreationalContext<StartupHealthRegistry> creationalContext) {
        // The registry gets no dependency besides asyncHealthCheckFactory, which is written
        // straight into the field.
        StartupHealthRegistry instance = new StartupHealthRegistry();
        instance.asyncHealthCheckFactory = reference(asyncHealthCheckFactoryProviderSupplier, creationalContext);
        return instance;
    }
}
