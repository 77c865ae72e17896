/*
 * Supplies CallbackResourceTest instances to the container under Singleton scope. The resource has
 * no dependencies, so create only calls its no-argument constructor and does not use the
 * creational context.
 */
package org.kie.kogito.jobs.service.resource;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class CallbackResourceTest_Bean extends AbstractBean<CallbackResourceTest> {

    public CallbackResourceTest_Bean() {
        super("066dd4806a2ec6be96262156154abacb6fbc1b58", CallbackResourceTest.class, Singleton.class, Set.of(Object.class, CallbackResourceTest.class), null);
    }

    @Override
    public CallbackResourceTest create(CreationalContext<CallbackResourceTest> creationalContext) {
        return new CallbackResourceTest();
    }
}
