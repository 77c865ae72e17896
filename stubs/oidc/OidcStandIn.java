// Stand-in OIDC provider for local runs and tests: discovery document, JWKS of an RSA key made at start, POST /token (form sub=<subject>) signs an access token.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.JsonWebKeySet;
import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;

public class OidcStandIn {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String base = "http://localhost:" + port;
        RsaJsonWebKey key = RsaJwkGenerator.generateJwk(2048);
        key.setKeyId("stand-in");
        key.setAlgorithm(AlgorithmIdentifiers.RSA_USING_SHA256);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The document names an /auth authorization endpoint, but this stub registers no handler
        // for it, so requests there get 404 rather than a login flow.
        server.createContext("/.well-known/openid-configuration", e -> send(e, String.format("{\"issuer\":\"%1$s\","
                + "\"jwks_uri\":\"%1$s/jwks\",\"token_endpoint\":\"%1$s/token\",\"authorization_endpoint\":\"%1$s/auth\","
                + "\"id_token_signing_alg_values_supported\":[\"RS256\"]}", base)));
        server.createContext("/jwks", e -> send(e, new JsonWebKeySet(key).toJson(JsonWebKey.OutputControlLevel.PUBLIC_ONLY)));
        // Unlike a standard OIDC token endpoint, this stub checks no client credentials or
        // grant_type. It signs a token for whatever sub the form names, or for user if none is
        // given.
        server.createContext("/token", e -> {
            String sub = "user";
            for (String pair : new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("sub=")) {
                    sub = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                }
            }
            JwtClaims claims = new JwtClaims();
            claims.setIssuer(base);
            claims.setSubject(sub);
            claims.setClaim("preferred_username", sub);
            claims.setIssuedAtToNow();
            claims.setExpirationTimeMinutesInTheFuture(60);
            claims.setGeneratedJwtId();
            JsonWebSignature jws = new JsonWebSignature();
            jws.setPayload(claims.toJson());
            jws.setKey(key.getPrivateKey());
            jws.setKeyIdHeaderValue(key.getKeyId());
            jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
            try {
                send(e, "{\"access_token\":\"" + jws.getCompactSerialization() + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
            } catch (Exception x) {
                throw new IOException(x);
            }
        });
        server.start();
        System.out.println("OIDC stand-in at " + base);
    }

    private static void send(HttpExchange e, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", "application/json");
        e.sendResponseHeaders(200, body.length);
        e.getResponseBody().write(body);
        e.close();
    }
}
