/*
 * Creates the main router from the Vert.x supplier under proxykey51 and stores it under
 * proxykey65. It then builds a Mutiny router from it and stores that under proxykey66.
 * initializeRouter and finalizeRouter both read these keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        VertxHttpRecorder recorder = new VertxHttpRecorder();
        locals[0] = recorder;
        {
            Object vertx = context.getValue("proxykey51");
            { context.putValue("proxykey65", recorder.initializeRouter((Supplier) vertx)); }
            {
                // This reads back the value stored one line earlier, so the Mutiny router is built
                // from that same router.
                Object routerRuntimeValue = context.getValue("proxykey65");
                { context.putValue("proxykey66", recorder.createMutinyRouter((RuntimeValue) routerRuntimeValue)); }
            }
        }
    }
}
