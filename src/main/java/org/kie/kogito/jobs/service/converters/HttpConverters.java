/*
 * Converts callback strings into the URL and HttpMethod values that HttpJobExecutor uses to send
 * requests.
 */
package org.kie.kogito.jobs.service.converters;

import java.net.MalformedURLException;
import java.net.URL;

import javax.enterprise.context.ApplicationScoped;

import io.vertx.core.http.HttpMethod;

@ApplicationScoped
public class HttpConverters {

    /**
     * Any MalformedURLException becomes an unchecked IllegalArgumentException that names the
     * endpoint and keeps the original as its cause.
     */
    public URL convertURL(String endpoint) {
        try {
            return new URL(endpoint);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid callback endpoint: " + endpoint, e);
        }
    }

    public HttpMethod convertHttpMethod(String method) {
        return HttpMethod.valueOf(method);
    }
}
