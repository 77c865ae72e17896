/*
 * Checks status-event publishing by KafkaJobStreams in two ways. The first goes through the shared
 * in-process service, where TestService settings enable publishing and route the channel to the
 * in-memory connector. The second calls the class directly with a recording emitter and a disabled
 * flag.
 */
package org.kie.kogito.jobs.service;

import java.lang.reflect.Proxy;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.messaging.spi.ConnectorLiteral;
import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.model.job.JobDetails;
import org.kie.kogito.jobs.service.stream.KafkaJobStreams;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.smallrye.reactive.messaging.connectors.InMemoryConnector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class KafkaEventsTest {

    private static final ObjectMapper MAPPER = new ObjectMapper().findAndRegisterModules();

    @Test
    void jobLifeIsPublishedAsCloudEvents() throws Exception {
        int port = TestService.start();
        // The nanoTime suffix keeps this job's events apart from those of other jobs sent to the
        // same sink.
        String id = "kafka-" + System.nanoTime();
        // The job calls back the service's own /callback path one second later, so it runs and
        // yields an EXECUTED event.
        TestService.send("POST", "/jobs", "{\"id\":\"" + id + "\",\"expirationTime\":\"" + OffsetDateTime.now().plusSeconds(1)
                + "\",\"callbackEndpoint\":\"http://localhost:" + port + "/callback\"}");
        List<JsonNode> events = new ArrayList<>();
        // Polls up to 100 times, 100 ms apart. Each pass rebuilds the list from everything the
        // sink has received so far, keeping only events whose data.id is this job's id.
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(100);
            events.clear();
            for (var message : Arc.container().select(InMemoryConnector.class, ConnectorLiteral.of("smallrye-in-memory")).get()
                    .sink("kogito-job-service-job-status-events").received()) {
                JsonNode event = MAPPER.readTree((String) message.getPayload());
                if (id.equals(event.path("data").path("id").asText())) {
                    events.add(event);
                }
            }
        }
        // Expects exactly two events for this job, in the order SCHEDULED then EXECUTED.
        assertEquals("[SCHEDULED, EXECUTED]", events.stream().map(e -> e.at("/data/status").asText()).collect(Collectors.toList()).toString());
        for (JsonNode event : events) {
            assertEquals("1.0", event.get("specversion").asText());
            // The source is the default kogito.service.url plus /jobs, because the test settings
            // set no URL.
            assertEquals("http://localhost:8080/jobs", event.get("source").asText());
            assertEquals("JobEvent", event.get("type").asText());
            assertTrue(event.hasNonNull("id") && event.hasNonNull("time"), event.toString());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void nothingIsSentWhenDisabled() {
        List<Object> sent = new ArrayList<>();
        // A dynamic proxy implements Emitter and records the arguments of any call made on it, so
        // any use of the emitter would show up in sent.
        Emitter<String> emitter = (Emitter<String>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Emitter.class },
                (proxy, method, args) -> sent.add(args));
        // An absent flag and an explicit false must both leave the emitter untouched.
        for (Optional<Boolean> flag : List.of(Optional.<Boolean> empty(), Optional.of(false))) {
            new KafkaJobStreams(MAPPER, flag, emitter, "http://localhost:8080")
                    .jobStatusChangeKafkaPublisher(new JobDetails("1", ZonedDateTime.now(), "http://localhost/callback", 0, null, null));
        }
        assertEquals(List.of(), sent);
    }
}
