/*
 * Registers ConfigProducer as an application-scoped bean built with its no-argument constructor.
 * The configuration producer method beans resolve it as their declaring instance.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ConfigProducer_Bean extends AbstractBean<ConfigProducer> {

    public ConfigProducer_Bean() {
        // One shared instance serves the application, injectable as Object or ConfigProducer.
        super("6e980d12296da10b0091be87bd6d39b111ac5923", ConfigProducer.class, ApplicationScoped.class,
                Set.of(Object.class, ConfigProducer.class), null);
    }

    @Override
    public ConfigProducer create(CreationalContext<ConfigProducer> creationalContext) {
        return new ConfigProducer();
    }
}
