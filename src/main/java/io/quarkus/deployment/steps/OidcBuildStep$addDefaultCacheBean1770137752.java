/*
 * Sets up the OIDC token cache. deploy_0 passes the OIDC config and the supplier stored under
 * "proxykey51" to OidcRecorder.setupTokenCache, then stores the result under "proxykey59".
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    public OidcBuildStep$addDefaultCacheBean1770137752() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        Object[] array = new Object[2];
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = Config.OidcConfig;
        array[0] = new OidcRecorder();
        // The value is cast to Supplier, so whatever an earlier task put under this key must be a
        // Supplier or null, or a ClassCastException is thrown.
        Object vertx = context.getValue("proxykey51");
        Object result = ((OidcRecorder) array[0]).setupTokenCache((io.quarkus.oidc.runtime.OidcConfig) array[1],
                (java.util.function.Supplier) vertx);

        context.putValue("proxykey59", result);
    }

}
