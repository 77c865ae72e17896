/*
 * Starts the service as a separate process writing to a log file, to check start and stop
 * behavior. A bad configuration value must make the process exit with a non-zero code and a
 * message naming the offender. A normal stop must report a stop time shorter than the time the
 * service ran.
 */
package org.kie.kogito.jobs.service;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartStopTest {

    @Test
    void badValidatedValueStopsTheStartNamingTheKey() throws Exception {
        assertStartFails("-Dkogito.jobs-service.backoffRetryMillis=abc", "kogito.jobs-service.backoffRetryMillis");
    }

    @Test
    void namedOidcTenantIsReadAtStart() throws Exception {
        // Declares a named tenant 'other' whose tenant-id is 'another'. The start must fail with a
        // message quoting both names.
        assertStartFails("-Dquarkus.oidc.other.tenant-id=another", "'other' and 'another'");
    }

    static void assertStartFails(String property, String expected) throws Exception {
        Path log = Files.createTempFile("jobs-service", ".log");
        Process process = TestService.startProcess(log.toFile(), TestService.freePort(), property);
        // waitFor returning true means the process exited on its own within 60 seconds.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertNotEquals(0, process.exitValue());
        String output = Files.readString(log);
        assertTrue(output.contains(expected), output);
    }

    @Test
    void stopLineReportsTheStopNotTheUptime() throws Exception {
        Path log = Files.createTempFile("jobs-service", ".log");
        Process process = TestService.startProcess(log.toFile(), TestService.freePort());
        // Waits up to 60 seconds for the started line in the log.
        for (int i = 0; i < 600 && !Files.readString(log).contains("started in"); i++) {
            Thread.sleep(100);
        }
        // Lets the service run 4 seconds, so a stop line that reported uptime instead of stop time
        // would fail the under-3-seconds check.
        Thread.sleep(4000);
        process.destroy();
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        String output = Files.readString(log);
        Matcher stopped = Pattern.compile("stopped in ([0-9.]+)s").matcher(output);
        assertTrue(stopped.find(), output);
        // For example, "stopped in 0.412s" captures 0.412, which passes.
        assertTrue(Double.parseDouble(stopped.group(1)) < 3, output);
    }
}
