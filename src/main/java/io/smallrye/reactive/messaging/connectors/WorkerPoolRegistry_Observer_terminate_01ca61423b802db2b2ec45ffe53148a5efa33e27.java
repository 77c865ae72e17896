/*
 * Calls terminate on WorkerPoolRegistry when the application context is about to be destroyed.
 * Reception.IF_EXISTS ensures a registry that was never created is not created for this event.
 */
package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Reception;

public class WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27 extends AbstractBean.Observer<Object> {

    public WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(Supplier<?> declaringProviderSupplier) {
        // Apart from the declaring class, this observer differs from the ExecutionHolder one only
        // in this number: 100 here against 200 there.
        super(declaringProviderSupplier, WorkerPoolRegistry.class, Object.class, BeforeDestroyed.Literal.APPLICATION, 100, Reception.IF_EXISTS);
    }

    @Override
    protected void invoke(Object instance, Object event, CreationalContext<?> creationalContext) {
        ((WorkerPoolRegistry) instance).terminate(event);
    }
}
