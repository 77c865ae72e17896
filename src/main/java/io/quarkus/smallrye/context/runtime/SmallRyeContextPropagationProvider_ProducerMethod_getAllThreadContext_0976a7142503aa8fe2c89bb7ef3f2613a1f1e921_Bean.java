/*
 * Exposes SmallRyeContextPropagationProvider.getAllThreadContext() as a singleton bean of types
 * SmallRyeThreadContext and ThreadContext. create resolves the provider through the supplier and
 * returns the method's result. Because this bean is a singleton, the returned thread context is
 * created once and then shared.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.context.SmallRyeThreadContext;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ThreadContext;

public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean extends AbstractBean<SmallRyeThreadContext> {

    private final Supplier<?> declaringProviderSupplier;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(Supplier<?> s1) {
        super("aae49735de9751589ef161fe3527821f203be213", SmallRyeContextPropagationProvider.class, Singleton.class,
                Set.of(Object.class, SmallRyeThreadContext.class, ThreadContext.class), null);
        this.declaringProviderSupplier = s1;
    }

    @Override
    public SmallRyeThreadContext create(CreationalContext<SmallRyeThreadContext> creationalContext) {
        SmallRyeContextPropagationProvider declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.getAllThreadContext();
    }

    /**
     * Reports this producer as a default bean, the Quarkus notion of a bean that steps aside when
     * another enabled bean offers the same types.
     */
    @Override
    public boolean isDefaultBean() {
        return true;
    }
}
