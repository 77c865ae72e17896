/*
 * Sends each job's callback as an HTTP POST and reports the outcome. execute turns the response,
 * or the failure, into a JobExecutionResponse. publish then sends that response to the success
 * stream or the error stream of JobStreams, depending on the status code. The WebClient is created
 * once per executor from the injected Vertx.
 */
package org.kie.kogito.jobs.service.executor;

import java.time.ZonedDateTime;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.logging.Logger;
import org.kie.kogito.jobs.service.converters.HttpConverters;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.job.JobDetails;
import org.kie.kogito.jobs.service.stream.JobStreams;

import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.ext.web.client.WebClient;

@ApplicationScoped
public class HttpJobExecutor {

    private static final Logger LOGGER = Logger.getLogger(HttpJobExecutor.class);

    private final HttpConverters httpConverters;
    private final JobStreams jobStreams;
    private final WebClient client;

    @Inject
    public HttpJobExecutor(HttpConverters httpConverters, JobStreams jobStreams, Vertx vertx) {
        this.httpConverters = httpConverters;
        this.jobStreams = jobStreams;
        // One client serves every call to execute.
        this.client = WebClient.create(vertx);
    }

    /**
     * Returns a stage that completes with a response in both cases: success, and failure after
     * recovery. Callers therefore see errors as a null code, not as an exceptionally completed
     * stage.
     */
    public CompletionStage<JobExecutionResponse> execute(JobDetails job) {
        LOGGER.infof("Executing job %s: POST %s", job.getId(), job.getCallbackEndpoint());
        // Converting the URL inside the item supplier means a malformed endpoint turns into a
        // pipeline failure, which is caught by recoverWithItem below rather than thrown to the
        // caller.
        return Uni.createFrom().item(() -> httpConverters.convertURL(job.getCallbackEndpoint()))
                .chain(url -> client.requestAbs(httpConverters.convertHttpMethod("POST"), url.toString()).send())
                .map(response -> new JobExecutionResponse(job.getId(), String.valueOf(response.statusCode()),
                        response.bodyAsString(), ZonedDateTime.now()))
                .onFailure().recoverWithItem(e -> new JobExecutionResponse(job.getId(), null, e.getMessage(), ZonedDateTime.now()))
                .invoke(this::publish)
                .subscribeAsCompletionStage();
    }

    /**
     * Logs every outcome, then routes it. A code starting with "2", such as "200" or "204", goes
     * to success. Any other code, such as "404" or "500", or a null code from a failed request,
     * goes to error.
     */
    private void publish(JobExecutionResponse response) {
        LOGGER.infof("Job %s callback answered %s at %s: %s", response.getJobId(), response.getCode(), response.getTimestamp(),
                response.getMessage());
        if (response.getCode() != null && response.getCode().startsWith("2")) {
            jobStreams.publishJobSuccess(response);
        } else {
            jobStreams.publishJobError(response);
        }
    }
}
