/*
 * Startup task that asks OpenApiRecorder for an automatic security-filter supplier and stores the
 * result in the StartupContext under "proxykey73".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import org.eclipse.microprofile.openapi.OASFilter;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter_1539722313 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        OpenApiRecorder recorder = new OpenApiRecorder();
        locals[0] = recorder;
        {
            // An explicit null filter is passed. The cast only fixes the argument's static type to
            // OASFilter.
            Object result = recorder.autoSecurityFilterSupplier((OASFilter) null);
            // Consumers read the result by this exact key.
            context.putValue("proxykey73", result);
        }
    }
}
