/*
 * Gives tests two ways to run the service, plus an HTTP helper and a free-port finder. The first
 * is one in-process instance, started at most once per JVM and shared by all callers. The second
 * is separate child processes, each with its own port and properties. The in-process instance
 * takes its configuration from system properties set just before it starts, so SETTINGS and its
 * port apply only to that instance.
 */
package org.kie.kogito.jobs.service;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.quarkus.runner.ApplicationImpl;

public final class TestService {

    /**
     * Short retry timings let the failure tests finish in seconds. Status events are enabled and
     * routed to the in-memory connector, so tests can read them from its sink.
     */
    public static final Map<String, String> SETTINGS = Map.of(
            "kogito.jobs-service.backoffRetryMillis", "200",
            "kogito.jobs-service.maxIntervalLimitToRetryMillis", "1000",
            "kogito.jobs-service.kafka.enabled", "true",
            "mp.messaging.outgoing.kogito-job-service-job-status-events.connector", "smallrye-in-memory");

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static int port;

    private TestService() {
    }

    /**
     * The synchronized method and the check for 0 mean that concurrent first callers start only
     * one instance. port is set only after start returns, so a failed start leaves it at 0 and the
     * next call tries again.
     */
    public static synchronized int start() {
        if (port == 0) {
            int free = freePort();
            System.setProperty("quarkus.http.port", String.valueOf(free));
            SETTINGS.forEach(System::setProperty);
            new ApplicationImpl().start(new String[0]);
            port = free;
        }
        return port;
    }

    public static Process startProcess(int port, String... properties) throws IOException {
        return startProcess(File.createTempFile("jobs-service", ".log"), port, properties);
    }

    public static Process startProcess(File log, int port, String... properties) throws IOException {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "-Dquarkus.http.port=" + port));
        command.addAll(List.of(properties));
        // The main class goes after the -D properties, since arguments after it would reach the
        // program instead of the JVM.
        command.add("io.quarkus.runner.GeneratedMain");
        return new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(log).start();
    }

    /**
     * headers holds names and values alternately, for example "Authorization", "Bearer x". A body
     * is sent as JSON with a matching Content-Type.
     */
    public static HttpResponse<String> send(int port, String method, String path, String json, String... headers) {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (json != null) {
            request.header("Content-Type", "application/json");
        }
        // Skipped when empty, because HttpRequest.Builder.headers rejects an empty argument list.
        if (headers.length > 0) {
            request.headers(headers);
        }
        try {
            return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            // Failures become unchecked exceptions, so callers need no throws clause. An interrupt
            // is re-flagged on the thread before rethrowing.
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static HttpResponse<String> send(String method, String path, String json) {
        // Targets the shared in-process instance and starts it on first use.
        return send(start(), method, path, json);
    }

    public static int freePort() {
        // Port 0 asks the system for any free port. The socket closes on return, so the caller can
        // bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
