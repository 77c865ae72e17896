/*
 * Stands in for CurrentVertxRequest. Each overridden method fetches the contextual instance for
 * the bean through delegate and forwards the call with its arguments unchanged, so an object
 * injected once keeps working across requests.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.AbstractBean;
import io.vertx.ext.web.RoutingContext;

public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    /**
     * The bean whose contextual instance is looked up on each call.
     */
    private final InjectableBean<CurrentVertxRequest> bean;

    public CurrentVertxRequest_ClientProxy(InjectableBean<CurrentVertxRequest> bean) {
        this.bean = bean;
    }

    /**
     * Nothing is cached here. Each forwarded call resolves the instance again, so it uses the
     * instance that is current at that moment.
     */
    private CurrentVertxRequest delegate() {
        return AbstractBean.contextualInstance(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        // Returns the bean passed to the constructor, without resolving an instance.
        return bean;
    }

    @Override
    public RoutingContext getCurrent() {
        return delegate().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
        // Both setCurrent overloads return the delegate's result unchanged.
        return delegate().setCurrent(current);
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return delegate().setCurrent(current, otherHttpContextObject);
    }

    @Override
    public Object getOtherHttpContextObject() {
        return delegate().getOtherHttpContextObject();
    }

    @Override
    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        // A void setter, forwarded like the rest, so the value lands on the instance of the
        // current request.
        delegate().setOtherHttpContextObject(otherHttpContextObject);
    }
}
