/*
 * Calls VertxProducer.undeployVerticles when the application context is about to be destroyed,
 * passing the event and the container's bean manager.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Reception;

public class VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e extends AbstractBean.Observer<Object> {

    public VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(Supplier<?> declaringProviderSupplier) {
        // Observes BeforeDestroyed for the application scope at priority 2500. Reception.ALWAYS
        // lets it run even if no VertxProducer instance exists yet.
        super(declaringProviderSupplier, VertxProducer.class, Object.class, BeforeDestroyed.Literal.APPLICATION, 2500, Reception.ALWAYS);
    }

    /**
     * The bean manager is read from Arc.container() at call time rather than taken from a stored
     * supplier.
     */
    @Override
    protected void invoke(Object instance, Object event, CreationalContext<?> creationalContext) {
        ((VertxProducer) instance).undeployVerticles(event, Arc.container().beanManager());
    }
}
