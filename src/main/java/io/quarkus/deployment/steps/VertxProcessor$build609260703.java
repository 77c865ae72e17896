/*
 * Finishes the Vert.x setup. It passes the Vert.x supplier, two new empty HashMaps (configurators
 * and codecs), NORMAL mode and the shutdown context to VertxRecorder.configureVertx. It then
 * stores the result of forceStart on the same supplier under proxykey90. The supplier comes from
 * VertxCoreProcessor.build, so that task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] locals = new Object[5];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        {
            HashMap configurators = new HashMap();
            { locals[1] = configurators; }
        }
        { HashMap<?, ?> map = (HashMap<?, ?>) locals[1]; locals[2] = map; }
        {
            HashMap codecs = new HashMap();
            { locals[3] = codecs; }
        }
        { HashMap<?, ?> map = (HashMap<?, ?>) locals[3]; locals[4] = map; }
        VertxRecorder recorder = new VertxRecorder();
        locals[0] = recorder;
        {
            Object vertx = context.getValue("proxykey51");
            HashMap configurators = (HashMap) locals[2];
            LaunchMode mode = LaunchMode.valueOf("NORMAL");
            Object shutdown = context.getValue("io.quarkus.runtime.ShutdownContext");
            HashMap codecs = (HashMap) locals[4];
            // Both maps are empty at this point, so configureVertx is given no configurators and
            // no codecs.
            recorder.configureVertx((Supplier) vertx, configurators, mode, (ShutdownContext) shutdown, codecs);
        }
        { context.putValue("proxykey90", recorder.forceStart((Supplier) context.getValue("proxykey51"))); }
    }
}
