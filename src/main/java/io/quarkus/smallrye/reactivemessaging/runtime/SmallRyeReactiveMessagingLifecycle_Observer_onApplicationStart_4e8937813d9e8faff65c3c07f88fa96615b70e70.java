package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

public class SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70
        implements InjectableObserverMethod<StartupEvent> {

    private final Supplier<?> declaringProviderSupplier;

    public SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70(
            Supplier<?> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Class<?> getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }

    @Override
    public Type getObservedType() {
        return StartupEvent.class;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9";
    }

    @SuppressWarnings("unchecked")
    @Override
    public void notify(EventContext<StartupEvent> eventContext) {
        InjectableBean<SmallRyeReactiveMessagingLifecycle> bean = (InjectableBean<SmallRyeReactiveMessagingLifecycle>) declaringProviderSupplier.get();
        CreationalContextImpl<SmallRyeReactiveMessagingLifecycle> ctx = new CreationalContextImpl<>(bean);
        SmallRyeReactiveMessagingLifecycle instance = bean.get(ctx);
        instance.onApplicationStart(eventContext.getEvent());
        bean.destroy(instance, ctx);
    }
}
