/*
 * Registers the application-scoped HttpJobExecutor bean, created by constructor injection from
 * three suppliers.
 */
package org.kie.kogito.jobs.service.executor;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class HttpJobExecutor_Bean extends AbstractBean<HttpJobExecutor> {

    private final Supplier<?> httpConvertersProviderSupplier;
    private final Supplier<?> jobStreamsProviderSupplier;
    private final Supplier<?> vertxProviderSupplier;

    public HttpJobExecutor_Bean(Supplier<?> s1, Supplier<?> s2, Supplier<?> s3) {
        super("96b1fabec378ddb4bfa8da378a221dec4a3fad24", HttpJobExecutor.class, ApplicationScoped.class,
                Set.of(Object.class, HttpJobExecutor.class), null);
        this.httpConvertersProviderSupplier = s1;
        this.jobStreamsProviderSupplier = s2;
        this.vertxProviderSupplier = s3;
    }

    @Override
    public HttpJobExecutor create(CreationalContext<HttpJobExecutor> ctx) {
        // The suppliers are resolved in the constructor's parameter order: converters, streams,
        // then Vertx. Swapping s1 to s3 at the call site would pass the wrong reference type.
        return new HttpJobExecutor(reference(httpConvertersProviderSupplier, ctx), reference(jobStreamsProviderSupplier, ctx),
                reference(vertxProviderSupplier, ctx));
    }
}
