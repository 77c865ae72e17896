/*
 * Builds QuarkusAsyncHealthCheckFactory, which is also registered under AsyncHealthCheckFactory as
 * an alternative with priority 1. The constructor wraps the second supplier as a config-property
 * injection point. create makes the instance, sets its vertx field directly, then writes the
 * inherited uncheckedExceptionDataStyle field by reflection using the wrapped supplier.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.health.AsyncHealthCheckFactory;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class QuarkusAsyncHealthCheckFactory_Bean extends AbstractBean<QuarkusAsyncHealthCheckFactory> {

    private final Supplier<?> vertxProviderSupplier;
    private final Supplier<?> uncheckedExceptionDataStyleProviderSupplier;

    public QuarkusAsyncHealthCheckFactory_Bean(Supplier<?> s1, Supplier<?> s2) {
        super("3112ce9aca99565388835244469cf975bcc00e23", QuarkusAsyncHealthCheckFactory.class, ApplicationScoped.class,
                Set.of(Object.class, QuarkusAsyncHealthCheckFactory.class, AsyncHealthCheckFactory.class), null);
        this.vertxProviderSupplier = s1;
        // The ConfigProperty literal carries the strings rootCause and
        // io.smallrye.health.uncheckedExceptionDataStyle. The injection point is tied to the
        // uncheckedExceptionDataStyle field found on AsyncHealthCheckFactory, with position -1.
        this.uncheckedExceptionDataStyleProviderSupplier = injectionPoint(s2, String.class,
                Set.of(new ConfigProperty_Shared_AnnotationLiteral("rootCause", "io.smallrye.health.uncheckedExceptionDataStyle")),
                Reflections.findField(AsyncHealthCheckFactory.class, "uncheckedExceptionDataStyle"), -1);
    }

    @Override
    public QuarkusAsyncHealthCheckFactory create(CreationalContext<QuarkusAsyncHealthCheckFactory> creationalContext) {
        QuarkusAsyncHealthCheckFactory instance = new QuarkusAsyncHealthCheckFactory();
        instance.vertx = reference(vertxProviderSupplier, creationalContext);
        // The field is declared on the superclass and written by name, so the compiler does not
        // catch a rename there. It is set only after the instance exists and vertx is assigned.
        Reflections.writeField(AsyncHealthCheckFactory.class, "uncheckedExceptionDataStyle", instance,
                reference(uncheckedExceptionDataStyleProviderSupplier, creationalContext));
        return instance;
    }

    /**
     * Being an alternative with priority 1 lets this bean take the place of other
     * AsyncHealthCheckFactory beans when both could be injected.
     */
    @Override
    public boolean isAlternative() {
        return true;
    }

    @Override
    public Integer getAlternativePriority() {
        return 1;
    }
}
