/*
 * Startup task that creates a VertxCoreRecorder, calls detector() and stores the returned object
 * in the StartupContext under "proxykey42".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        locals[0] = recorder;
        {
            Object result = recorder.detector();
            // Readers of the detector must use this same key.
            context.putValue("proxykey42", result);
        }
    }
}
