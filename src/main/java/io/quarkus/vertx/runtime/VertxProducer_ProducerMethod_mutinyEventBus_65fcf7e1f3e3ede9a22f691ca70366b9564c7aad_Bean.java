/*
 * Produces the Mutiny EventBus as a singleton through VertxProducer.mutinyEventBus, passing the
 * value resolved from s2.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.vertx.mutiny.core.eventbus.EventBus;
import io.vertx.mutiny.core.metrics.Measured;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean extends AbstractBean<EventBus> {

    private final Supplier<?> declaringProviderSupplier;
    private final Supplier<?> mutinyProviderSupplier;

    public VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(Supplier<?> s1, Supplier<?> s2) {
        // These EventBus and Measured types are the io.vertx.mutiny ones, distinct from those
        // declared by the core eventbus bean. The two beans therefore match different injection
        // points.
        super("10f2575aaf9feaed9befd21496022a99c743946b", VertxProducer.class, Singleton.class,
                Set.of(Object.class, EventBus.class, Measured.class), null);
        this.declaringProviderSupplier = s1;
        this.mutinyProviderSupplier = s2;
    }

    @Override
    public EventBus create(CreationalContext<EventBus> creationalContext) {
        VertxProducer declaring = reference(declaringProviderSupplier, creationalContext);
        // The argument from s2 is resolved after the declaring instance, inside the call
        // expression.
        return declaring.mutinyEventBus(reference(mutinyProviderSupplier, creationalContext));
    }
}
