/*
 * Exposes the result of CurrentRequestProducer.getCurrentRequest as a request-scoped
 * HttpServerRequest bean named vertxRequest. create first resolves the declaring producer
 * instance, then the RoutingContext from s2, and passes that context to the producer method.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.AbstractBean;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.streams.ReadStream;
import io.vertx.core.streams.StreamBase;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.literal.NamedLiteral;

public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean
        extends AbstractBean<HttpServerRequest> {

    /**
     * Supplier of the CurrentRequestProducer instance whose method is called.
     */
    private final Supplier<?> declaringProviderSupplier;
    /**
     * Supplier of the RoutingContext argument.
     */
    private final Supplier<?> rcProviderSupplier;

    public CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
            Supplier<?> declaringProviderSupplier, Supplier<?> s2) {
        // Besides HttpServerRequest, the bean is typed as ReadStream<Buffer> and StreamBase, so
        // injection points of those types can also match it. Its qualifiers are Any, Default and
        // Named("vertxRequest").
        super("c786212c50efeac37ecc96f8570579f64be3bb5b", CurrentRequestProducer.class, RequestScoped.class,
                Set.of(Object.class, HttpServerRequest.class, new ParameterizedTypeImpl(ReadStream.class, Buffer.class), StreamBase.class),
                Set.of(Any.Literal.INSTANCE, Default.Literal.INSTANCE, NamedLiteral.of("vertxRequest")));
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.rcProviderSupplier = s2;
    }

    @Override
    public HttpServerRequest create(CreationalContext<HttpServerRequest> creationalContext) {
        // The declaring instance is resolved before the RoutingContext, and both use the same
        // creational context.
        CurrentRequestProducer declaring = reference(declaringProviderSupplier, creationalContext);
        RoutingContext rc = reference(rcProviderSupplier, creationalContext);
        return declaring.getCurrentRequest(rc);
    }

    @Override
    public String getName() {
        // Returns the same name that the NamedLiteral qualifier carries in the constructor.
        return "vertxRequest";
    }
}
