/*
 * Registers CurrentVertxRequest as a request-scoped bean. Injection receives the client proxy,
 * while create builds the actual per-request object.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_Bean extends AbstractBean<CurrentVertxRequest> {

    /**
     * One proxy is built for this bean and handed to it, so that on each call the proxy can look
     * up the instance bound to the active request.
     */
    private final CurrentVertxRequest_ClientProxy proxy = new CurrentVertxRequest_ClientProxy(this);

    public CurrentVertxRequest_Bean() {
        super("9260aa608251c44230eeb9b234f605844a7622bf", CurrentVertxRequest.class, RequestScoped.class,
                Set.of(Object.class, CurrentVertxRequest.class), null);
    }

    @Override
    public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
        // Returns the shared proxy instead of calling create. A reference held across requests
        // therefore reaches the instance of whichever request is active when it is used.
        return proxy;
    }

    @Override
    public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> creationalContext) {
        return new CurrentVertxRequest();
    }
}
