/*
 * Client proxy for MediatorManager that reaches its bean definition through a supplier and
 * forwards every overridden method, including equals, hashCode and toString, to the current
 * contextual instance.
 */
package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.AbstractMediator;
import io.smallrye.reactive.messaging.MediatorConfiguration;

import java.util.Collection;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.AnnotatedType;
import javax.enterprise.inject.spi.Bean;

public class MediatorManager_ClientProxy extends MediatorManager implements ClientProxy {

    /**
     * Read on every call through arc_bean. It must supply an InjectableBean, or the cast there
     * throws ClassCastException the first time any method is used.
     */
    private final Supplier<?> beanSupplier;

    public MediatorManager_ClientProxy(Supplier<?> beanSupplier) {
        this.beanSupplier = beanSupplier;
    }

    @SuppressWarnings("unchecked")
    @Override
    public InjectableBean<MediatorManager> arc_bean() {
        return (InjectableBean<MediatorManager>) beanSupplier.get();
    }

    /**
     * The instance is resolved anew for each forwarded call, so the proxy holds no reference to it
     * between calls.
     */
    private MediatorManager arc_delegate() {
        return AbstractBean.contextualInstance(arc_bean());
    }

    @Override
    public Object arc_contextualInstance() {
        return arc_delegate();
    }

    @Override
    public <T> void analyze(AnnotatedType<T> annotatedType, Bean<T> bean) {
        arc_delegate().analyze(annotatedType, bean);
    }

    @Override
    public <T> void analyze(Class<?> beanClass, Bean<T> bean) {
        arc_delegate().analyze(beanClass, bean);
    }

    @Override
    public void addAnalyzed(Collection<? extends MediatorConfiguration> mediators) {
        arc_delegate().addAnalyzed(mediators);
    }

    @Override
    public void addEmitter(EmitterConfiguration emitterConfiguration) {
        arc_delegate().addEmitter(emitterConfiguration);
    }

    @Override
    public void addChannel(ChannelConfiguration channel) {
        arc_delegate().addChannel(channel);
    }

    @Override
    public AbstractMediator createMediator(MediatorConfiguration configuration) {
        return arc_delegate().createMediator(configuration);
    }

    @Override
    public void start() {
        arc_delegate().start();
    }

    @Override
    public boolean equals(Object obj) {
        // equals forwards to the delegate, so proxy.equals(x) returns what the real instance says
        // about x, and hashCode and toString likewise report the instance rather than the proxy.
        return arc_delegate().equals(obj);
    }

    @Override
    public int hashCode() {
        return arc_delegate().hashCode();
    }

    @Override
    public String toString() {
        return arc_delegate().toString();
    }
}
