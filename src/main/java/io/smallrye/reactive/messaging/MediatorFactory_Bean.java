/*
 * Registers MediatorFactory as an application-scoped bean with no dependencies.
 */
package io.smallrye.reactive.messaging;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class MediatorFactory_Bean extends AbstractBean<MediatorFactory> {

    public MediatorFactory_Bean() {
        super("771dd850e3b041adfff74dbb60e0493a0cf8ffc1", MediatorFactory.class, ApplicationScoped.class,
                Set.of(Object.class, MediatorFactory.class), null);
    }

    @Override
    public MediatorFactory create(CreationalContext<MediatorFactory> creationalContext) {
        // Construction injects nothing, so sharing a single instance rests entirely on the
        // application scope declared above.
        return new MediatorFactory();
    }
}
