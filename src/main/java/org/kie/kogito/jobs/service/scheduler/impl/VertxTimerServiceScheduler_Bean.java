/*
 * Creates application-scoped VertxTimerServiceScheduler instances with the no-argument
 * constructor. destroy shuts each one down before handing it to the superclass.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VertxTimerServiceScheduler_Bean extends AbstractBean<VertxTimerServiceScheduler> {

    public VertxTimerServiceScheduler_Bean() {
        super("a639aa1f14d4a22163c49ffe48c04c765914192c", VertxTimerServiceScheduler.class, ApplicationScoped.class, Set.of(Object.class, VertxTimerServiceScheduler.class), null);
    }

    @Override
    public VertxTimerServiceScheduler create(CreationalContext<VertxTimerServiceScheduler> creationalContext) {
        return new VertxTimerServiceScheduler();
    }

    @Override
    public void destroy(VertxTimerServiceScheduler instance, CreationalContext<VertxTimerServiceScheduler> creationalContext) {
        // Calling close here stops this instance's own Vert.x, and with it any timers still
        // pending, before the superclass destroy runs.
        instance.close();
        super.destroy(instance, creationalContext);
    }
}
