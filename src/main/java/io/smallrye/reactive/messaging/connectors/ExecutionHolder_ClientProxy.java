/*
 * Client proxy for ExecutionHolder: it keeps the bean definition and forwards terminate and vertx
 * to the current contextual instance.
 */
package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.AbstractBean;
import io.vertx.mutiny.core.Vertx;

public class ExecutionHolder_ClientProxy extends ExecutionHolder implements ClientProxy {

    private final InjectableBean<ExecutionHolder> bean;

    public ExecutionHolder_ClientProxy(InjectableBean<ExecutionHolder> bean) {
        this.bean = bean;
    }

    /**
     * The contextual instance is looked up on every call rather than cached, so each forwarded
     * call reaches whatever instance the scope holds at that moment.
     */
    private ExecutionHolder arc_delegate() {
        return AbstractBean.contextualInstance(bean);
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
