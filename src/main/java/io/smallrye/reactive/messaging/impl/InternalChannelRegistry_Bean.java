/*
 * Registers the application-scoped bean that supplies InternalChannelRegistry, created with its
 * no-argument constructor.
 */
package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.ChannelRegistry;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class InternalChannelRegistry_Bean extends AbstractBean<InternalChannelRegistry> {

    public InternalChannelRegistry_Bean() {
        // ChannelRegistry is listed among the bean types, so injection points that ask for the
        // interface receive this same instance.
        super("080bb5baab42603955814a9135712b6176d3f167", InternalChannelRegistry.class, ApplicationScoped.class,
                Set.of(Object.class, ChannelRegistry.class, InternalChannelRegistry.class), null);
    }

    @Override
    public InternalChannelRegistry create(CreationalContext<InternalChannelRegistry> creationalContext) {
        return new InternalChannelRegistry();
    }
}
