/*
 * Startup task that reads the OpenAPI runtime config and an HTTP config from static fields of
 * Config and passes both to OpenApiRecorder.handler. The result is published in the StartupContext
 * under "proxykey75", where later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler1836271187 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        // Slot 0 holds the recorder, slots 1 and 2 the two config objects.
        Object[] locals = new Object[3];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        {
            // A static field read: it is null if the config root has not been set when this task
            // runs.
            OpenApiRuntimeConfig config = Config.OpenApiRuntimeConfig;
            locals[1] = config;
        }
        {
            // The HttpConfiguration_2 field is read as it stands.
            HttpConfiguration config = Config.HttpConfiguration_2;
            locals[2] = config;
        }
        OpenApiRecorder recorder = new OpenApiRecorder();
        locals[0] = recorder;
        {
            OpenApiRuntimeConfig openApiConfig = (OpenApiRuntimeConfig) locals[1];
            HttpConfiguration httpConfig = (HttpConfiguration) locals[2];
            Object result = recorder.handler(openApiConfig, httpConfig);
            // Any task that reads this result must use the same key string. Changing it on one
            // side only breaks that lookup.
            context.putValue("proxykey75", result);
        }
    }
}
