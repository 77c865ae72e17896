/*
 * Sets up SmallRye context propagation at runtime. The recorder gets the executor stored under
 * proxykey46 and the shutdown context, then wraps that same executor as a managed executor, which
 * is stored under proxykey48. The RESTEasy boot task also reads proxykey46.
 */
package io.quarkus.deployment.steps;

import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1300494616 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] objects = new Object[1];
        deploy_0(startupContext, objects);
    }

    @SuppressWarnings("unused")
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        Object executorService = startupContext.getValue("proxykey46");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        SmallRyeContextPropagationRecorder recorder = (SmallRyeContextPropagationRecorder) objects[0];
        (recorder).configureRuntime((java.util.concurrent.ExecutorService) executorService,
                shutdownContext);
        // Read again from the same key, so configureRuntime and initializeManagedExecutor receive
        // the same executor object.
        Object managedExecutorService = startupContext.getValue("proxykey46");
        Object managedExecutor = recorder
                .initializeManagedExecutor((java.util.concurrent.ExecutorService) managedExecutorService);
        // Stored in the context so later startup tasks can read the managed executor.
        startupContext.putValue("proxykey48", managedExecutor);
    }
}
