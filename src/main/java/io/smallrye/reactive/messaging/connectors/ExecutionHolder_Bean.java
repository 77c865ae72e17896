/*
 * Registers ExecutionHolder as an application-scoped bean. It hands out a client proxy, and create
 * builds the real holder through its constructor with an Instance<Vertx> lookup.
 */
package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.vertx.mutiny.core.Vertx;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;

public class ExecutionHolder_Bean extends AbstractBean<ExecutionHolder> {

    /**
     * A single proxy per bean definition, given this bean so that it can look up the contextual
     * instance later.
     */
    private final ExecutionHolder_ClientProxy proxy = new ExecutionHolder_ClientProxy(this);

    public ExecutionHolder_Bean() {
        super("40d44274565feb5cea0ada14d7f39af6f9b2ce69", ExecutionHolder.class, ApplicationScoped.class,
                Set.of(Object.class, ExecutionHolder.class), null);
    }

    @Override
    public ExecutionHolder get(CreationalContext<ExecutionHolder> ctx) {
        // get returns the same proxy on every call, while the holder itself is built by create.
        return proxy;
    }

    @Override
    public ExecutionHolder create(CreationalContext<ExecutionHolder> ctx) {
        // The Vertx handle is a Default-qualified Instance recorded as parameter 0 of the
        // one-argument Instance constructor. Because it is an Instance, a missing Vertx bean does
        // not make creation fail here.
        Instance<Vertx> instanceOfVertx = reference(instance(new ParameterizedTypeImpl(Instance.class, Vertx.class),
                Set.of(Default.Literal.INSTANCE), Reflections.findConstructor(ExecutionHolder.class, Instance.class), 0), ctx);
        return new ExecutionHolder(instanceOfVertx);
    }
}
