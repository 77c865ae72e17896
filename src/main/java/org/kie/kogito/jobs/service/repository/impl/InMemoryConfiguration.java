/*
 * Produces a readiness health check that always reports the in-memory storage as up.
 */
package org.kie.kogito.jobs.service.repository.impl;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;

@ApplicationScoped
public class InMemoryConfiguration {

    @Produces
    @Readiness
    public HealthCheck inMemoryHealthCheck() {
        // The check holds no state and tests nothing, so its answer never changes.
        return () -> HealthCheckResponse.up("In Memory Storage");
    }
}
