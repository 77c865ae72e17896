/*
 * Connects StartupEvent to JobSchedulerManager.onStartup. invoke casts the resolved bean instance
 * and forwards the event to it, without using the creational context. The superclass receives the
 * declaring bean's supplier, the bean class and the observed event type, along with 2500 and
 * Reception.ALWAYS.
 */
package org.kie.kogito.jobs.service.scheduler;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.runtime.StartupEvent;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Reception;

public class JobSchedulerManager_Observer_onStartup_8d7b338c7415a5b0bcaaf3b82fd300311baae948 extends AbstractBean.Observer<StartupEvent> {

    public JobSchedulerManager_Observer_onStartup_8d7b338c7415a5b0bcaaf3b82fd300311baae948(Supplier<?> declaringProviderSupplier) {
        super(declaringProviderSupplier, JobSchedulerManager.class, StartupEvent.class, null, 2500, Reception.ALWAYS);
    }

    @Override
    protected void invoke(Object instance, StartupEvent event, CreationalContext<?> creationalContext) {
        ((JobSchedulerManager) instance).onStartup(event);
    }
}
