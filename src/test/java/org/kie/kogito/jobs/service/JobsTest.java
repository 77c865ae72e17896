/*
 * Exercises job scheduling end to end against the shared in-process service, using a local HTTP
 * server as the callback target. The target counts requests per path in CALLS and answers 500 for
 * paths starting with /fail and 200 for all others, so each test picks its outcome through its
 * callback path. Tests treat a 404 from GET /jobs/{id} as the sign that a job has finished, then
 * compare call counts. One test starts its own service process with a one-minute scheduling chunk.
 */
package org.kie.kogito.jobs.service;

import java.net.InetSocketAddress;
import java.net.http.HttpResponse;
import java.time.OffsetDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JobsTest {

    /**
     * Written from the server's handler threads, hence the concurrent map. Keys are request paths,
     * so each test uses its own path to keep its counts separate.
     */
    private static final Map<String, AtomicInteger> CALLS = new ConcurrentHashMap<>();
    private static HttpServer target;

    @BeforeAll
    static void startTarget() throws Exception {
        // Port 0 lets the system choose a free port, which job() reads back.
        target = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        target.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            CALLS.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(path.startsWith("/fail") ? 500 : 200, -1);
            exchange.close();
        });
        target.start();
    }

    @AfterAll
    static void stopTarget() {
        target.stop(0);
    }

    /**
     * The delay is converted to nanoseconds; for example, 1000 ms becomes
     * plusNanos(1_000_000_000), one second ahead. extra is raw JSON appended after the callback
     * field, so it must start with a comma.
     */
    static String job(String id, long delayMillis, String callback, String extra) {
        return "{\"id\": \"" + id + "\", \"expirationTime\": \"" + OffsetDateTime.now().plusNanos(delayMillis * 1_000_000)
                + "\", \"callbackEndpoint\": \"http://localhost:" + target.getAddress().getPort() + callback + "\"" + extra + "}";
    }

    static int calls(String path) {
        // A path that was never called gives 0 without adding an entry to the map.
        return CALLS.getOrDefault(path, new AtomicInteger()).get();
    }

    /**
     * Polls every 100 ms until a 404 or the deadline, then asserts 404 once more, so a timeout
     * fails the test.
     */
    static void awaitGone(int port, String id, long seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        while (TestService.send(port, "GET", "/jobs/" + id, null).statusCode() != 404 && System.nanoTime() < end) {
            Thread.sleep(100);
        }
        assertEquals(404, TestService.send(port, "GET", "/jobs/" + id, null).statusCode());
    }

    @Test
    void scheduledJobCallsBackWhenDueThenLeaves() throws Exception {
        HttpResponse<String> created = TestService.send("POST", "/jobs", job("once", 1000, "/ok/once", ", \"priority\": 3"));
        assertEquals(200, created.statusCode(), created.body());
        assertTrue(created.body().contains("\"status\":\"SCHEDULED\""), created.body());
        assertTrue(TestService.send("GET", "/jobs/once", null).body().contains("\"priority\":3"));
        assertEquals(0, calls("/ok/once"));
        // start() returns the port of the shared instance that the earlier sends already used.
        awaitGone(TestService.start(), "once", 10);
        assertEquals(1, calls("/ok/once"));
    }

    @Test
    void periodicJobRunsUntilItsLimit() throws Exception {
        // First run 200 ms after creation, then repeats every 300 ms. The test expects 3 calls:
        // the first run plus a repeat limit of 2.
        TestService.send("POST", "/jobs", job("periodic", 200, "/ok/periodic", ", \"repeatInterval\": 300, \"repeatLimit\": 2"));
        awaitGone(TestService.start(), "periodic", 10);
        assertEquals(3, calls("/ok/periodic"));
    }

    @Test
    void failingJobIsRetriedUntilTheLimitThenLeaves() throws Exception {
        TestService.send("POST", "/jobs", job("failing", 100, "/fail/failing", ""));
        // With a 200 ms backoff from TestService.SETTINGS, 700 ms after creating a job due at 100
        // ms the first attempt has failed and the job shows RETRY.
        Thread.sleep(700);
        assertTrue(TestService.send("GET", "/jobs/failing", null).body().contains("\"status\":\"RETRY\""));
        awaitGone(TestService.start(), "failing", 10);
        int calls = calls("/fail/failing");
        // With a 1000 ms retry limit and a 200 ms backoff, the range 3 to 7 allows for timing
        // jitter. Half a second later the count must be unchanged, which shows that no call
        // follows the job's removal.
        assertTrue(calls >= 3 && calls <= 7, "calls: " + calls);
        Thread.sleep(500);
        assertEquals(calls, calls("/fail/failing"));
    }

    @Test
    void canceledJobNeverCallsBack() throws Exception {
        TestService.send("POST", "/jobs", job("canceled", 800, "/ok/canceled", ""));
        HttpResponse<String> canceled = TestService.send("DELETE", "/jobs/canceled", null);
        assertEquals(200, canceled.statusCode());
        assertTrue(canceled.body().contains("\"status\":\"CANCELED\""), canceled.body());
        // A canceled job disappears from GET at once, before its due time.
        assertEquals(404, TestService.send("GET", "/jobs/canceled", null).statusCode());
        // Waits well past the 800 ms due time before checking that no callback came.
        Thread.sleep(1500);
        assertEquals(0, calls("/ok/canceled"));
    }

    @Test
    void badInputAndUnknownJobsAnswerJsonErrors() {
        // Three invalid bodies: the id removed, an unparsable expirationTime, and no
        // callbackEndpoint. Each must give 400 with a JSON message.
        for (String body : new String[] { job("", 1000, "/ok/x", "").replace("\"id\": \"\", ", ""),
                job("bad-date", 1000, "/ok/x", "").replaceFirst("\"expirationTime\": \"[^\"]*\"", "\"expirationTime\": \"tomorrow\""),
                "{\"id\": \"no-callback\", \"expirationTime\": \"" + OffsetDateTime.now().plusHours(1) + "\"}" }) {
            HttpResponse<String> response = TestService.send("POST", "/jobs", body);
            assertEquals(400, response.statusCode(), body);
            assertTrue(response.body().startsWith("{\"message\":"), response.body());
        }
        for (String method : new String[] { "GET", "DELETE" }) {
            HttpResponse<String> response = TestService.send(method, "/jobs/unknown", null);
            assertEquals(404, response.statusCode());
            assertTrue(response.body().startsWith("{\"message\":"), response.body());
        }
    }

    @Test
    void jobBeyondTheChunkIsLoadedLaterAndRuns() throws Exception {
        int port = TestService.freePort();
        // With a one-minute chunk and a one-minute load interval, a job due in 65 seconds lies
        // beyond the first chunk, so it can only run after a later load picks it up.
        Process service = TestService.startProcess(port, "-Dkogito.jobs-service.schedulerChunkInMinutes=1",
                "-Dkogito.jobs-service.loadJobIntervalInMinutes=1");
        try {
            long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
            // Waits up to 60 seconds; an unreachable port counts as not up.
            while (System.nanoTime() < end && !isUp(port)) {
                Thread.sleep(200);
            }
            assertEquals(200, TestService.send(port, "POST", "/jobs", job("later", 65_000, "/ok/later", "")).statusCode());
            // After 55 seconds, about 10 seconds before the due time, no call may have happened
            // yet.
            Thread.sleep(55_000);
            assertEquals(0, calls("/ok/later"));
            // 30 more seconds cover the due time and the next load.
            awaitGone(port, "later", 30);
            assertEquals(1, calls("/ok/later"));
        } finally {
            // Runs in finally so the child process is ended even when an assertion fails.
            service.destroy();
            service.waitFor(20, TimeUnit.SECONDS);
        }
    }

    static boolean isUp(int port) {
        try {
            return TestService.send(port, "GET", "/q/health/live", null).statusCode() == 200;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
