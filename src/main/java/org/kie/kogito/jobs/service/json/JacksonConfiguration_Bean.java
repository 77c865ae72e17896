/*
 * Registers the application-scoped JacksonConfiguration bean, created with its no-argument
 * constructor, so its producer method has an instance to run on.
 */
package org.kie.kogito.jobs.service.json;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class JacksonConfiguration_Bean extends AbstractBean<JacksonConfiguration> {

    public JacksonConfiguration_Bean() {
        super("8646364dd6adb5ef4880b26a1f44401778400a77", JacksonConfiguration.class, ApplicationScoped.class, Set.of(Object.class, JacksonConfiguration.class), null);
    }

    @Override
    public JacksonConfiguration create(CreationalContext<JacksonConfiguration> creationalContext) {
        return new JacksonConfiguration();
    }
}
