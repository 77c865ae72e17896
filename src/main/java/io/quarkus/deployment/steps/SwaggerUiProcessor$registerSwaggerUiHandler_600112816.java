/*
 * Creates the Swagger UI handler from the runtime config in Config.SwaggerUiRuntimeConfig_2,
 * passing the META-INF/swagger-ui-files resource location and the /swagger-ui path. It stores the
 * handler in the StartupContext under "proxykey69".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

public class SwaggerUiProcessor$registerSwaggerUiHandler_600112816 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        // Slot 0 holds the recorder and slot 1 holds the config.
        Object[] values = new Object[2];
        
        deploy_0(context, values);
    }

    public void deploy_0(StartupContext context, Object[] values) {
        values[1] = Config.SwaggerUiRuntimeConfig_2;
        values[0] = new SwaggerUiRecorder();
        SwaggerUiRuntimeConfig swaggerUiRuntimeConfig = (SwaggerUiRuntimeConfig) values[1];
        // The handler is kept as Object, so this step never depends on its concrete type.
        Object handler = ((SwaggerUiRecorder) values[0]).handler("META-INF/swagger-ui-files", "/swagger-ui", swaggerUiRuntimeConfig);
        context.putValue("proxykey69", handler);
    }

}
