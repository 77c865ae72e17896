/*
 * Builds the CORS handler from the runtime HTTP configuration with CORSRecorder.corsHandler and
 * stores it in the StartupContext under proxykey25.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        {
            HttpConfiguration config = Config.HttpConfiguration_2;
            locals[1] = config;
        }
        CORSRecorder recorder = new CORSRecorder();
        locals[0] = recorder;
        {
            HttpConfiguration config = (HttpConfiguration) locals[1];
            Object result = recorder.corsHandler(config);
            // finalizeRouter reads proxykey25 and wraps it in a SimpleFilter with priority 300,
            // the largest of the three priorities it sets.
            context.putValue("proxykey25", result);
        }
    }
}
