/*
 * Turns each job status change that arrives on the job-status-change-events channel into a
 * CloudEvents 1.0 JSON string. It sends that string on the kogito-job-service-job-status-events
 * channel, but only when the enabled flag is set. The flag and the source URL are read once from
 * configuration at construction and stay fixed for the bean's lifetime. Serialization and delivery
 * failures are logged with the job id rather than thrown, so a failed publish does not reach the
 * caller.
 */
package org.kie.kogito.jobs.service.stream;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Optional;
import java.util.UUID;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.reactive.messaging.Channel;
import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.OnOverflow;
import org.jboss.logging.Logger;
import org.kie.kogito.jobs.service.model.job.JobDetails;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
public class KafkaJobStreams {

    private static final Logger LOGGER = Logger.getLogger(KafkaJobStreams.class);

    private final ObjectMapper objectMapper;
    private final boolean enabled;
    private final Emitter<String> emitter;
    private final String url;

    /**
     * An absent kogito.jobs-service.kafka.enabled counts as false, so publishing stays off unless
     * the property is set to true. The LATEST overflow strategy keeps only the newest unsent
     * message when the channel's consumer falls behind, and drops older ones.
     */
    @Inject
    public KafkaJobStreams(ObjectMapper objectMapper,
            @ConfigProperty(name = "kogito.jobs-service.kafka.enabled") Optional<Boolean> enabled,
            @Channel("kogito-job-service-job-status-events") @OnOverflow(OnOverflow.Strategy.LATEST) Emitter<String> emitter,
            @ConfigProperty(name = "kogito.service.url", defaultValue = "http://localhost:8080") String url) {
        this.objectMapper = objectMapper;
        this.enabled = enabled.orElse(false);
        this.emitter = emitter;
        this.url = url;
    }

    @Incoming("job-status-change-events")
    public void jobStatusChangeKafkaPublisher(JobDetails job) {
        if (!enabled) {
            return;
        }
        try {
            ObjectNode event = objectMapper.createObjectNode()
                    .put("specversion", "1.0")
                    .put("id", UUID.randomUUID().toString())
                    .put("source", url + "/jobs")
                    .put("type", "JobEvent")
                    .put("time", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now()))
                    .put("datacontenttype", "application/json");
            // The job is converted to a JSON tree by the same mapper and nested under data, so its
            // fields follow that mapper's configuration.
            event.set("data", objectMapper.valueToTree(job));
            // The send completes asynchronously. A failed delivery is only logged, and returning
            // null turns the failed stage into a completed one, so nothing propagates further.
            emitter.send(objectMapper.writeValueAsString(event)).exceptionally(e -> {
                LOGGER.errorf(e, "Error sending status change of job %s", job.getId());
                return null;
            });
        } catch (Exception e) {
            // Catches synchronous failures, such as a serialization error or an exception thrown
            // by send itself.
            LOGGER.errorf(e, "Error publishing status change of job %s", job.getId());
        }
    }
}
