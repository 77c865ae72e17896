/*
 * Sets up basic authentication from the HTTP build-time config. deploy_0 calls
 * HttpSecurityRecorder.setupBasicAuth and stores the returned object under "proxykey27" for later
 * tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth_1881575400 implements StartupTask {

    public HttpSecurityProcessor$initBasicAuth_1881575400() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] array = new Object[2];
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The config comes from a static field rather than the context, so no earlier task has to
        // put anything into the context first.
        array[1] = Config.HttpBuildTimeConfig;
        array[0] = new HttpSecurityRecorder();
        Object instance = ((HttpSecurityRecorder) array[0]).setupBasicAuth((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) array[1]);
        context.putValue("proxykey27", instance);
    }
}
