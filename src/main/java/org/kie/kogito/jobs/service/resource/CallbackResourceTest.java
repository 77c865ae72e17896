/*
 * A plain-text endpoint at /callback that logs each GET or POST it receives and answers both with
 * the fixed text Received. No request body or parameters are read.
 */
package org.kie.kogito.jobs.service.resource;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.jboss.logging.Logger;

@Path("/callback")
@Produces(MediaType.TEXT_PLAIN)
public class CallbackResourceTest {

    private static final Logger LOGGER = Logger.getLogger(CallbackResourceTest.class);

    @GET
    public String get() {
        LOGGER.info("Received GET callback");
        return "Received";
    }

    @POST
    public String post() {
        LOGGER.info("Received POST callback");
        return "Received";
    }
}
