/*
 * Runs the service as a separate process with CORS, OIDC authentication and two path permissions
 * enabled, and checks the HTTP status each policy gives. A local OIDC provider program runs in its
 * own process and issues the tokens. start launches the provider first and waits for its discovery
 * document, so it is answering before the service is pointed at it; only then does it launch the
 * service and wait for liveness. All tests share both processes, and stop ends the service before
 * the provider.
 */
package org.kie.kogito.jobs.service;

import java.io.File;
import java.net.http.HttpResponse;
import java.time.OffsetDateTime;
import java.util.concurrent.TimeUnit;

import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class HttpPolicyTest {

    static final int OIDC = TestService.freePort();
    static final int PORT = TestService.freePort();
    static Process oidc;
    static Process service;

    @BeforeAll
    static void start() throws Exception {
        // Runs the provider with Java's single-file source launcher, passing the port as its only
        // argument. Output goes to a temporary log file, so the child never blocks on an unread
        // pipe.
        oidc = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "stubs/oidc/OidcStandIn.java", String.valueOf(OIDC)).redirectErrorStream(true)
                .redirectOutput(File.createTempFile("oidc", ".log")).start();
        await(OIDC, "/.well-known/openid-configuration");
        // Requests under /jobs/ require an authenticated caller, and /callback is denied to every
        // caller. The status-event channel is routed to the in-memory connector.
        service = TestService.startProcess(PORT, "-Dquarkus.http.cors=true", "-Dquarkus.oidc.tenant-enabled=true",
                "-Dquarkus.oidc.auth-server-url=http://localhost:" + OIDC, "-Dquarkus.oidc.client-id=jobs-service",
                "-Dquarkus.http.auth.permission.jobs.paths=/jobs/*", "-Dquarkus.http.auth.permission.jobs.policy=authenticated",
                "-Dquarkus.http.auth.permission.callback.paths=/callback", "-Dquarkus.http.auth.permission.callback.policy=deny",
                "-Dmp.messaging.outgoing.kogito-job-service-job-status-events.connector=smallrye-in-memory");
        await(PORT, "/q/health/live");
    }

    @AfterAll
    static void stop() throws Exception {
        for (Process process : new Process[] { service, oidc }) {
            process.destroy();
            process.waitFor(20, TimeUnit.SECONDS);
        }
    }

    /**
     * Polls up to 300 times, 200 ms apart, which is about 60 seconds. A connection error comes out
     * of send as a RuntimeException and counts as not answering yet.
     */
    static void await(int port, String path) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            try {
                if (TestService.send(port, "GET", path, null).statusCode() == 200) {
                    return;
                }
            } catch (RuntimeException e) {
            }
            Thread.sleep(200);
        }
        throw new IllegalStateException("no answer on port " + port);
    }

    /**
     * A POST carries job p1, due one hour ahead, whose callback is the service's own health URL.
     * Other methods send no body. A non-null token is added as a Bearer Authorization header.
     */
    static int status(String method, String path, String token) {
        String json = method.equals("POST") ? "{\"id\": \"p1\", \"expirationTime\": \"" + OffsetDateTime.now().plusHours(1)
                + "\", \"callbackEndpoint\": \"http://localhost:" + PORT + "/q/health\"}" : null;
        return (token == null ? TestService.send(PORT, method, path, json)
                : TestService.send(PORT, method, path, json, "Authorization", "Bearer " + token)).statusCode();
    }

    static String token() {
        // The regex keeps only the access_token value from the provider's JSON reply. If it does
        // not match, the body is returned unchanged.
        return TestService.send(OIDC, "POST", "/token", null).body().replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
    }

    @Test
    void corsPreflightGetsTheCorsHeaders() {
        HttpResponse<String> response = TestService.send(PORT, "OPTIONS", "/jobs", null, "Origin", "http://example.org",
                "Access-Control-Request-Method", "POST");
        assertEquals(200, response.statusCode());
        assertEquals("http://example.org", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertEquals("POST", response.headers().firstValue("Access-Control-Allow-Methods").orElse(null));
    }

    @Test
    void denyRefusesAnonymousAndAuthenticatedCallers() {
        // A denied path gives 401 to a caller without credentials and 403 to a caller with a valid
        // token.
        assertEquals(401, status("GET", "/callback", null));
        assertEquals(403, status("GET", "/callback", token()));
    }

    @Test
    void authenticatedNeedsATokenOfTheProvider() throws Exception {
        assertEquals(401, status("POST", "/jobs", null));
        assertEquals(200, status("POST", "/jobs", token()));
        // Builds a token with the right issuer, an expiry ten minutes away and the same key id as
        // the provider's key. It is signed with a newly generated RSA key, so its signature does
        // not verify against the provider's published key set, and the service must answer 401.
        JwtClaims claims = new JwtClaims();
        claims.setIssuer("http://localhost:" + OIDC);
        claims.setSubject("other");
        claims.setExpirationTimeMinutesInTheFuture(10);
        JsonWebSignature jws = new JsonWebSignature();
        jws.setPayload(claims.toJson());
        jws.setKey(RsaJwkGenerator.generateJwk(2048).getPrivateKey());
        jws.setKeyIdHeaderValue("stand-in");
        jws.setAlgorithmHeaderValue("RS256");
        assertEquals(401, status("POST", "/jobs", jws.getCompactSerialization()));
    }
}
