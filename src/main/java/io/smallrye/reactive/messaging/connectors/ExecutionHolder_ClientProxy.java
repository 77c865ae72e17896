package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.mutiny.core.Vertx;

import javax.enterprise.context.ApplicationScoped;

public class ExecutionHolder_ClientProxy extends ExecutionHolder implements ClientProxy {

    private final InjectableBean<ExecutionHolder> bean;

    public ExecutionHolder_ClientProxy(InjectableBean<ExecutionHolder> bean) {
        this.bean = bean;
    }

    private ExecutionHolder arc_delegate() {
        return Arc.container().getActiveContext(ApplicationScoped.class).get(bean, new CreationalContextImpl<>(bean));
    }

    @Override
    public Object arc_contextualInstance() {
        return arc_delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public void terminate(Object event) {
        arc_delegate().terminate(event);
    }

    @Override
    public Vertx vertx() {
        return arc_delegate().vertx();
    }
}
