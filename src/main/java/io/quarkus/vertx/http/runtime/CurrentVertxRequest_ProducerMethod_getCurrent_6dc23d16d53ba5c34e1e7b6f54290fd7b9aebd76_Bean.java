/*
 * Publishes the RoutingContext held by CurrentVertxRequest as a request-scoped bean, read through
 * getCurrent on the resolved declaring instance.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean
        extends AbstractBean<RoutingContext> {

    private final Supplier<?> declaringProviderSupplier;

    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(Supplier<?> declaringProviderSupplier) {
        // The bean is typed only as Object and RoutingContext. RequestScoped is a normal scope,
        // which is why create rejects null.
        super("829d4c411ba464dc4404d780931853771c3a2740", CurrentVertxRequest.class, RequestScoped.class,
                Set.of(Object.class, RoutingContext.class), null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public RoutingContext create(CreationalContext<RoutingContext> creationalContext) {
        CurrentVertxRequest declaring = reference(declaringProviderSupplier, creationalContext);
        // This value is null when nothing has set a RoutingContext on the current request's
        // CurrentVertxRequest.
        RoutingContext current = declaring.getCurrent();
        // A normal-scoped producer may not return null. In that case injection fails with
        // IllegalProductException naming the producer method, rather than handing out null.
        if (current == null) {
            throw new IllegalProductException("Normal scoped producer method may not return null: "
                    + "io.quarkus.vertx.http.runtime.CurrentVertxRequest.getCurrent()");
        }
        return current;
    }
}
