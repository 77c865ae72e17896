/*
 * Startup task that records its step name, creates an ArcRecorder (kept in locals[0]) and calls
 * handleLifecycleEvents. It passes the ShutdownContext stored in the StartupContext, the NORMAL
 * launch mode and false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        ArcRecorder recorder = new ArcRecorder();
        locals[0] = recorder;
        {
            // Reads a value an earlier task must have stored under this key. The cast to
            // ShutdownContext fails if something else was stored there.
            Object shutdown = context.getValue("io.quarkus.runtime.ShutdownContext");
            // valueOf throws IllegalArgumentException if the name matches no LaunchMode constant.
            LaunchMode mode = LaunchMode.valueOf("NORMAL");
            recorder.handleLifecycleEvents((ShutdownContext) shutdown, mode, false);
        }
    }
}
