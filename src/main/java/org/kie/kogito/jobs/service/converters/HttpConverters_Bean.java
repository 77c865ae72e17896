/*
 * Registers the application-scoped HttpConverters bean, created with its no-argument constructor.
 */
package org.kie.kogito.jobs.service.converters;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class HttpConverters_Bean extends AbstractBean<HttpConverters> {

    public HttpConverters_Bean() {
        // Exposed as Object and as HttpConverters only.
        super("e362c6d1898c7c6bbd81e7282ea8426b05743344", HttpConverters.class, ApplicationScoped.class, Set.of(Object.class, HttpConverters.class), null);
    }

    @Override
    public HttpConverters create(CreationalContext<HttpConverters> creationalContext) {
        return new HttpConverters();
    }
}
