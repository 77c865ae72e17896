/*
 * Produces the core Vert.x EventBus as a singleton. It resolves the VertxProducer instance and
 * calls its eventbus method with the Vert.x dependency resolved from s2.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.vertx.core.eventbus.EventBus;
import io.vertx.core.metrics.Measured;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean extends AbstractBean<EventBus> {

    private final Supplier<?> declaringProviderSupplier;
    private final Supplier<?> vertxProviderSupplier;

    public VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(Supplier<?> s1, Supplier<?> s2) {
        // The bean is also typed as Measured, so a Measured injection point can match this bean
        // alongside any other bean with that type.
        super("6edab999acfb68134b0573a83e11204e293dc7da", VertxProducer.class, Singleton.class,
                Set.of(Object.class, EventBus.class, Measured.class), null);
        this.declaringProviderSupplier = s1;
        this.vertxProviderSupplier = s2;
    }

    @Override
    public EventBus create(CreationalContext<EventBus> creationalContext) {
        // The declaring producer is resolved first, then the Vert.x argument, both in the same
        // creational context.
        VertxProducer declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.eventbus(reference(vertxProviderSupplier, creationalContext));
    }
}
