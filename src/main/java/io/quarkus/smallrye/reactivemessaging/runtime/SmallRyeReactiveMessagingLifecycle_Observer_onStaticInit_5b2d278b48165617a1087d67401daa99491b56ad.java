/*
 * Connects SmallRyeReactiveMessagingLifecycle.onStaticInit to the event fired when the application
 * context is initialized. The constructor registers the observer and prepares one provider for
 * each injected parameter. Later, invoke casts the declaring instance and resolves both providers
 * through reference, using the same creational context, before calling onStaticInit with the
 * event.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Initialized;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Reception;
import javax.enterprise.inject.Default;

public class SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad
        extends AbstractBean.Observer<Object> {

    /**
     * Provider for the SmallRyeReactiveMessagingContext argument. It is wrapped so that parameter
     * 1 of onStaticInit is seen as the current injection point.
     */
    private final Supplier<?> contextProviderSupplier;
    /**
     * Provider for the QuarkusWorkerPoolRegistry argument, stored as given.
     */
    private final Supplier<?> workerPoolRegistryProviderSupplier;

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad(
            Supplier<?> declaringProviderSupplier, Supplier<?> s2, Supplier<?> s3) {
        // Observes Object events qualified with Initialized for the application scope, at priority
        // 2500. Reception.ALWAYS means the declaring instance is obtained even if none exists yet.
        super(declaringProviderSupplier, SmallRyeReactiveMessagingLifecycle.class, Object.class,
                Initialized.Literal.APPLICATION, 2500, Reception.ALWAYS);
        // Position 1 is used because onStaticInit takes (Object, SmallRyeReactiveMessagingContext,
        // QuarkusWorkerPoolRegistry), and index 0 is the event. The method is found by reflection
        // with exactly these three parameter types, so changing its signature breaks this lookup.
        this.contextProviderSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider<>(
                (InjectableBean<?>) declaringProviderSupplier.get(), (Supplier) s2, SmallRyeReactiveMessagingContext.class,
                Set.of(Default.Literal.INSTANCE), Set.of(),
                Reflections.findMethod(SmallRyeReactiveMessagingLifecycle.class, "onStaticInit", Object.class,
                        SmallRyeReactiveMessagingContext.class, QuarkusWorkerPoolRegistry.class),
                1));
        // Unlike the context, this supplier gets no injection-point wrapping.
        this.workerPoolRegistryProviderSupplier = s3;
    }

    /**
     * The context is resolved before the registry. Both share the observer's creational context.
     */
    @Override
    protected void invoke(Object instance, Object event, CreationalContext<?> creationalContext) {
        ((SmallRyeReactiveMessagingLifecycle) instance).onStaticInit(event,
                reference(contextProviderSupplier, creationalContext),
                reference(workerPoolRegistryProviderSupplier, creationalContext));
    }
}
