/*
 * Turns any exception that escapes a JAX-RS resource into a JSON body holding a single message
 * field. It first strips CompletionException and ExecutionException wrappers, then picks an HTTP
 * status from the type of the remaining cause. Only results of 500 or above are logged.
 */
package org.kie.kogito.jobs.service.resource.error;

import java.time.DateTimeException;
import java.util.Map;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.jboss.logging.Logger;
import org.jboss.resteasy.spi.Failure;
import org.kie.kogito.jobs.service.repository.JobNotFoundException;

import com.fasterxml.jackson.core.JsonProcessingException;

@Provider
public class DefaultErrorMapper implements ExceptionMapper<Exception> {

    private static final Logger LOGGER = Logger.getLogger(DefaultErrorMapper.class);

    @Override
    public Response toResponse(Exception exception) {
        Throwable error = exception;
        // Unwraps nested wrappers but stops at one that has no cause, and that wrapper is then
        // mapped itself. For example,
        // CompletionException(ExecutionException(JobNotFoundException)) ends at
        // JobNotFoundException and gives 404.
        while ((error instanceof CompletionException || error instanceof ExecutionException) && error.getCause() != null) {
            error = error.getCause();
        }
        int status = status(error);
        if (status >= 500) {
            LOGGER.error("Request failed", error);
        }
        // String.valueOf turns a null message into the text null, because Map.of rejects null
        // values.
        return Response.status(status).type(MediaType.APPLICATION_JSON)
                .entity(Map.of("message", String.valueOf(error.getMessage()))).build();
    }

    /**
     * The checks run in order and the first matching type wins. A WebApplicationException keeps
     * its own response's status, a Failure's code is used only when it is positive, and anything
     * else gives 500.
     */
    private static int status(Throwable error) {
        if (error instanceof JobNotFoundException) {
            return 404;
        }
        if (error instanceof IllegalArgumentException || error instanceof JsonProcessingException
                || error instanceof DateTimeException) {
            return 400;
        }
        if (error instanceof WebApplicationException) {
            return ((WebApplicationException) error).getResponse().getStatus();
        }
        if (error instanceof Failure && ((Failure) error).getErrorCode() > 0) {
            return ((Failure) error).getErrorCode();
        }
        return 500;
    }
}
