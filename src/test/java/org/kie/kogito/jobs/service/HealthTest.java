/*
 * Checks, against the in-process service that the tests share, that /q/health reports UP and
 * includes the In Memory Storage check. It also checks that the readiness report contains that
 * check and that four more health paths answer 200.
 */
package org.kie.kogito.jobs.service;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HealthTest {

    @Test
    void healthEndpointsAnswerWithTheStorageCheck() {
        HttpResponse<String> health = TestService.send("GET", "/q/health", null);
        assertEquals(200, health.statusCode());
        // The body is passed as the failure message, so a failed match prints the whole report.
        assertTrue(health.body().contains("\"status\": \"UP\""), health.body());
        assertTrue(health.body().contains("In Memory Storage"), health.body());
        assertTrue(TestService.send("GET", "/q/health/ready", null).body().contains("In Memory Storage"));
        for (String path : new String[] { "/q/health/live", "/q/health/started", "/q/health/well", "/q/health/group" }) {
            assertEquals(200, TestService.send("GET", path, null).statusCode(), path);
        }
    }
}
