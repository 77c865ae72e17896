package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.event.Reception;
import javax.enterprise.inject.spi.EventContext;

public class QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27 implements InjectableObserverMethod<Object> {

    private final Supplier<?> declaringProviderSupplier;

    public QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(Supplier<?> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Class<?> getBeanClass() {
        return QuarkusWorkerPoolRegistry.class;
    }

    @Override
    public Type getObservedType() {
        return Object.class;
    }

    @Override
    public Set<Annotation> getObservedQualifiers() {
        return Set.of(BeforeDestroyed.Literal.APPLICATION);
    }

    @Override
    public int getPriority() {
        return 100;
    }

    @Override
    public Reception getReception() {
        return Reception.IF_EXISTS;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "fe0001539eb129185d635db01a0b8cbb568da961";
    }

    @SuppressWarnings("unchecked")
    @Override
    public void notify(EventContext<Object> eventContext) {
        InjectableBean<QuarkusWorkerPoolRegistry> bean = (InjectableBean<QuarkusWorkerPoolRegistry>) declaringProviderSupplier.get();
        InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
        QuarkusWorkerPoolRegistry instance = context == null ? null : context.get(bean);
        if (instance != null) {
            instance.terminate(eventContext.getEvent());
        }
    }
}
