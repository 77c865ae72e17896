/*
 * Works out the event-loop thread count from the Vert.x configuration with
 * VertxCoreRecorder.calculateEventLoopThreads and stores the result in the StartupContext under
 * proxykey38.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        {
            VertxConfiguration config = Config.VertxConfiguration;
            locals[1] = config;
        }
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        locals[0] = recorder;
        {
            VertxConfiguration config = (VertxConfiguration) locals[1];
            Object result = recorder.calculateEventLoopThreads(config);
            // openSocket casts this value to a Supplier before passing it to startServer, so a
            // value of any other type would fail there with a ClassCastException.
            context.putValue("proxykey38", result);
        }
    }
}
