/*
 * Registers SmallRyeReactiveMessagingLifecycle as a dependent-scoped bean and injects its
 * mediatorManager field from the supplier in create. Because the scope is Dependent, each lookup,
 * including one made to deliver an observed event, gets a new instance with its own reference.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

public class SmallRyeReactiveMessagingLifecycle_Bean extends AbstractBean<SmallRyeReactiveMessagingLifecycle> {

    private final Supplier<?> mediatorManagerProviderSupplier;

    public SmallRyeReactiveMessagingLifecycle_Bean(Supplier<?> s1) {
        super("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9", SmallRyeReactiveMessagingLifecycle.class, Dependent.class,
                Set.of(Object.class, SmallRyeReactiveMessagingLifecycle.class), null);
        this.mediatorManagerProviderSupplier = s1;
    }

    @Override
    public SmallRyeReactiveMessagingLifecycle create(CreationalContext<SmallRyeReactiveMessagingLifecycle> ctx) {
        SmallRyeReactiveMessagingLifecycle instance = new SmallRyeReactiveMessagingLifecycle();
        // The field is set after the no-argument constructor returns, so the constructor cannot
        // rely on it.
        instance.mediatorManager = reference(mediatorManagerProviderSupplier, ctx);
        return instance;
    }
}
