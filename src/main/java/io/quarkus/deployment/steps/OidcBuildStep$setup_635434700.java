/*
 * Runs OIDC setup at startup. deploy_0 reads the OIDC and TLS configs from static Config fields
 * and passes them, with the "proxykey51" supplier, to OidcRecorder.setup. It stores the result
 * under "proxykey63".
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class OidcBuildStep$setup_635434700 implements StartupTask {

    public OidcBuildStep$setup_635434700() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        Object[] array = new Object[3];
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = Config.OidcConfig;
        array[2] = Config.TlsConfig;
        array[0] = new OidcRecorder();
        // This is the same key the token-cache task reads, and this task does not use that task's
        // "proxykey59" result.
        Object vertx = context.getValue("proxykey51");
        Object result = ((OidcRecorder) array[0]).setup((io.quarkus.oidc.runtime.OidcConfig) array[1],
                (java.util.function.Supplier) vertx, (io.quarkus.runtime.TlsConfig) array[2]);

        context.putValue("proxykey63", result);
    }

}
