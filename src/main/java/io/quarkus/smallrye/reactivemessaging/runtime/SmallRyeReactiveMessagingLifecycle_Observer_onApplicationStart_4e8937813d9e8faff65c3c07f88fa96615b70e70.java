/*
 * Forwards the Quarkus StartupEvent to onApplicationStart on a SmallRyeReactiveMessagingLifecycle
 * instance. The observer takes StartupEvent with no qualifier. Reception.ALWAYS means the
 * declaring bean is obtained through the supplier even when no instance exists yet.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.runtime.StartupEvent;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Reception;

public class SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70 extends AbstractBean.Observer<StartupEvent> {

    public SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70(Supplier<?> declaringProviderSupplier) {
        super(declaringProviderSupplier, SmallRyeReactiveMessagingLifecycle.class, StartupEvent.class, null, 1000, Reception.ALWAYS);
    }

    @Override
    protected void invoke(Object instance, StartupEvent event, CreationalContext<?> creationalContext) {
        ((SmallRyeReactiveMessagingLifecycle) instance).onApplicationStart(event);
    }
}
