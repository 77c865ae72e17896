/*
 * Wraps a private Vert.x instance as a timer service. schedule turns a fire time into a delay and
 * returns the Vert.x timer id, cancel removes a timer by that id, and close shuts the instance
 * down.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import java.time.Duration;
import java.time.ZonedDateTime;

import javax.annotation.PreDestroy;
import javax.enterprise.context.ApplicationScoped;

import io.vertx.core.Vertx;

@ApplicationScoped
public class VertxTimerServiceScheduler {

    private final Vertx vertx = Vertx.vertx();

    public long schedule(ZonedDateTime fireTime, Runnable action) {
        // Fire times that are now or already past get the 1 ms minimum, because Vert.x rejects
        // delays below 1.
        long delay = Math.max(1, Duration.between(ZonedDateTime.now(), fireTime).toMillis());
        return vertx.setTimer(delay, id -> action.run());
    }

    public boolean cancel(long timerId) {
        return vertx.cancelTimer(timerId);
    }

    @PreDestroy
    void close() {
        vertx.close();
    }
}
