/*
 * Configures Vert.x core for NORMAL launch mode. deploy_0 passes the Vert.x config, the shutdown
 * context, an empty customizer list and the shared executor to VertxCoreRecorder.configureVertx.
 * It publishes the result under proxykey51, and the recorder's main and boss suppliers under
 * proxykey52 and proxykey53.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] locals = new Object[4];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        {
            VertxConfiguration config = Config.VertxConfiguration;
            locals[1] = config;
        }
        { locals[2] = new ArrayList(); }
        { locals[3] = (List) locals[2]; }
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        locals[0] = recorder;
        {
            VertxConfiguration config = (VertxConfiguration) locals[1];
            LaunchMode mode = LaunchMode.valueOf("NORMAL");
            Object shutdown = context.getValue("io.quarkus.runtime.ShutdownContext");
            // locals[3] is the same fresh, empty ArrayList as locals[2], so no customizers are
            // passed.
            List customizers = (List) locals[3];
            // This is the executor that ThreadPoolSetup.createExecutor stored, so that task must
            // already have run.
            Object executor = context.getValue("proxykey46");
            Object result = recorder.configureVertx(config, mode, (ShutdownContext) shutdown, customizers, (ExecutorService) executor);
            // The HTTP tasks, the router tasks and VertxProcessor.build read proxykey51 and cast
            // it to a Supplier.
            context.putValue("proxykey51", result);
        }
        { context.putValue("proxykey52", recorder.mainSupplier()); }
        { context.putValue("proxykey53", recorder.bossSupplier()); }
    }
}
