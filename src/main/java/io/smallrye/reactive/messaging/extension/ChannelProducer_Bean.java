/*
 * Registers ChannelProducer as an application-scoped bean built with its no-argument constructor
 * and given a channel registry from the single supplier.
 */
package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ChannelProducer_Bean extends AbstractBean<ChannelProducer> {

    private final Supplier<?> channelRegistryProviderSupplier;

    public ChannelProducer_Bean(Supplier<?> s1) {
        super("2bb262cd6a5080a344163db8d07c38f029db0a35", ChannelProducer.class, ApplicationScoped.class,
                Set.of(Object.class, ChannelProducer.class), null);
        this.channelRegistryProviderSupplier = s1;
    }

    @Override
    public ChannelProducer create(CreationalContext<ChannelProducer> ctx) {
        ChannelProducer instance = new ChannelProducer();
        // channelRegistry is the only dependency, written directly into the field, so the field
        // must stay visible within this package.
        instance.channelRegistry = reference(channelRegistryProviderSupplier, ctx);
        return instance;
    }
}
