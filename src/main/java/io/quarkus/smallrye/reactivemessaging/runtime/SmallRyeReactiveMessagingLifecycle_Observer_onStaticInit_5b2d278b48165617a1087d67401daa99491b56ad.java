package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Initialized;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.spi.EventContext;

public class SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad
        implements InjectableObserverMethod<Object> {

    private final Supplier<?> declaringProviderSupplier;
    private final InjectableReferenceProvider<SmallRyeReactiveMessagingContext> contextProvider;
    private final Supplier<?> workerPoolRegistryProviderSupplier;

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad(
            Supplier<?> declaringProviderSupplier, Supplier<?> s2, Supplier<?> s3) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.contextProvider = new CurrentInjectionPointProvider<>((InjectableBean<?>) declaringProviderSupplier.get(),
                (Supplier) s2, SmallRyeReactiveMessagingContext.class, Set.of(Default.Literal.INSTANCE), Set.of(),
                Reflections.findMethod(SmallRyeReactiveMessagingLifecycle.class, "onStaticInit", Object.class,
                        SmallRyeReactiveMessagingContext.class, QuarkusWorkerPoolRegistry.class), 1);
        this.workerPoolRegistryProviderSupplier = s3;
    }

    @Override
    public Class<?> getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }

    @Override
    public Type getObservedType() {
        return Object.class;
    }

    @Override
    public Set<Annotation> getObservedQualifiers() {
        return Set.of(Initialized.Literal.APPLICATION);
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9";
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public void notify(EventContext<Object> eventContext) {
        InjectableBean<SmallRyeReactiveMessagingLifecycle> bean = (InjectableBean<SmallRyeReactiveMessagingLifecycle>) declaringProviderSupplier.get();
        CreationalContextImpl<SmallRyeReactiveMessagingLifecycle> ctx = new CreationalContextImpl<>(bean);
        SmallRyeReactiveMessagingLifecycle instance = bean.get(ctx);
        CreationalContext params = CreationalContextImpl.child(ctx);
        InjectableReferenceProvider<QuarkusWorkerPoolRegistry> registry = (InjectableReferenceProvider<QuarkusWorkerPoolRegistry>) workerPoolRegistryProviderSupplier.get();
        instance.onStaticInit(eventContext.getEvent(), contextProvider.get(params), registry.get(params));
        params.release();
        bean.destroy(instance, ctx);
    }
}
