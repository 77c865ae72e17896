/*
 * Registers the application-scoped InMemoryConfiguration bean, created with its no-argument
 * constructor, so its health check producer can run on it.
 */
package org.kie.kogito.jobs.service.repository.impl;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class InMemoryConfiguration_Bean extends AbstractBean<InMemoryConfiguration> {

    public InMemoryConfiguration_Bean() {
        super("96c79bf1726d9c75287902add3ca26602a155eaa", InMemoryConfiguration.class, ApplicationScoped.class, Set.of(Object.class, InMemoryConfiguration.class), null);
    }

    @Override
    public InMemoryConfiguration create(CreationalContext<InMemoryConfiguration> creationalContext) {
        return new InMemoryConfiguration();
    }
}
