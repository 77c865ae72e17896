/*
 * Registers VertxProducer as an application-scoped bean built with its no-argument constructor.
 * The producer method and observer beans resolve it as their declaring instance.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VertxProducer_Bean extends AbstractBean<VertxProducer> {

    public VertxProducer_Bean() {
        // With application scope, one instance serves the application. It is reachable as Object
        // or VertxProducer.
        super("26151128ac38f9bc3bae39c3d74d2b62ff51e516", VertxProducer.class, ApplicationScoped.class,
                Set.of(Object.class, VertxProducer.class), null);
    }

    @Override
    public VertxProducer create(CreationalContext<VertxProducer> creationalContext) {
        return new VertxProducer();
    }
}
