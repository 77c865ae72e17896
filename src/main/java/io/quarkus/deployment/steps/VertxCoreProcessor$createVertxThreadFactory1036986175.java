/*
 * Creates a thread factory for NORMAL launch mode through VertxCoreRecorder.createThreadFactory
 * and publishes it in the StartupContext. It reads no config and no earlier context values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        locals[0] = recorder;
        {
            LaunchMode mode = LaunchMode.valueOf("NORMAL");
            Object result = recorder.createThreadFactory(mode);
            // ThreadPoolSetup.createExecutor reads proxykey31 and casts it to a ThreadFactory.
            context.putValue("proxykey31", result);
        }
    }
}
