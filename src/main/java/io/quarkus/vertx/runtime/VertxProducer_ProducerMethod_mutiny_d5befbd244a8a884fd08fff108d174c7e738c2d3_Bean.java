/*
 * Produces the Mutiny Vertx as a singleton by calling VertxProducer.mutiny with the Vert.x
 * instance resolved from s2.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.core.metrics.Measured;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean extends AbstractBean<Vertx> {

    private final Supplier<?> declaringProviderSupplier;
    private final Supplier<?> vertxProviderSupplier;

    public VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(Supplier<?> s1, Supplier<?> s2) {
        // Besides Object, the types are the Mutiny Vertx and the Mutiny Measured, not their core
        // counterparts.
        super("34fb3aad379eaf11b2702022450ef49495a58440", VertxProducer.class, Singleton.class,
                Set.of(Object.class, Vertx.class, Measured.class), null);
        this.declaringProviderSupplier = s1;
        this.vertxProviderSupplier = s2;
    }

    @Override
    public Vertx create(CreationalContext<Vertx> creationalContext) {
        VertxProducer declaring = reference(declaringProviderSupplier, creationalContext);
        // The declaring instance is resolved first; the Vert.x argument is resolved while the call
        // is built.
        return declaring.mutiny(reference(vertxProviderSupplier, creationalContext));
    }
}
