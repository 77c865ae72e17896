/*
 * Checks that the OpenAPI document served at /swagger lists every HTTP operation declared on
 * JobResource and CallbackResourceTest, and that the Swagger UI page and its script load.
 * Operations are found by reflection. A method annotation that is itself annotated with HttpMethod
 * marks an operation, and its path joins the class's Path with the method's Path, if any.
 */
package org.kie.kogito.jobs.service;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.http.HttpResponse;

import javax.ws.rs.HttpMethod;
import javax.ws.rs.Path;

import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.resource.CallbackResourceTest;
import org.kie.kogito.jobs.service.resource.JobResource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OpenApiTest {

    @Test
    void documentListsEveryOperationAndUiServesThePage() throws Exception {
        HttpResponse<String> yaml = TestService.send("GET", "/swagger", null);
        assertEquals(200, yaml.statusCode());
        assertTrue(yaml.body().contains("/jobs/{id}:"), yaml.body());
        // format=json asks for the same document as JSON, so its paths can be walked with Jackson.
        JsonNode paths = new ObjectMapper().readTree(TestService.send("GET", "/swagger?format=json", null).body()).get("paths");
        for (Class<?> resource : new Class<?>[] { JobResource.class, CallbackResourceTest.class }) {
            for (Method method : resource.getDeclaredMethods()) {
                for (Annotation annotation : method.getAnnotations()) {
                    HttpMethod verb = annotation.annotationType().getAnnotation(HttpMethod.class);
                    if (verb != null) {
                        Path sub = method.getAnnotation(Path.class);
                        // For example, a class path /jobs and a method path /{id} give /jobs/{id}.
                        // Without a method Path, the class path is used alone.
                        String path = resource.getAnnotation(Path.class).value() + (sub == null ? "" : sub.value());
                        // path() yields a missing node instead of null, so an absent path or verb
                        // fails the assertion instead of throwing. The verb is lowercased to match
                        // the document's operation keys.
                        assertFalse(paths.path(path).path(verb.value().toLowerCase()).isMissingNode(), verb.value() + " " + path);
                    }
                }
            }
        }
        HttpResponse<String> ui = TestService.send("GET", "/swagger-ui/", null);
        assertEquals(200, ui.statusCode());
        // The UI page must point at /swagger as its document URL.
        assertTrue(ui.body().contains("url: \"/swagger\""), ui.body());
        assertEquals(200, TestService.send("GET", "/swagger-ui/swagger-ui-bundle.js", null).statusCode());
    }
}
