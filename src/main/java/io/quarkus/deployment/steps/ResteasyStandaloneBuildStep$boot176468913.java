/*
 * Builds the HTTP request handler for standalone RESTEasy at boot, publishes it and then starts
 * the recorder. deploy names the step on the startup context and passes a fresh four-slot array to
 * deploy_0. deploy_0 fills the slots with the HTTP configuration, a Vert.x config and a recorder,
 * reads two values that earlier tasks stored in the context, and stores the resulting handler
 * under "proxykey128" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot176468913 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        // Slot 0 holds the recorder, slot 1 the HTTP configuration, and slots 2 and 3 the same
        // Vert.x config object.
        Object[] objects = new Object[4];
        deploy_0(startupContext, objects);
    }

    @SuppressWarnings("unused")
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;

        objects[2] = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();
        ResteasyVertxConfig vertxConfig = (ResteasyVertxConfig) objects[2];
        (vertxConfig).responseBufferSize = 8191;
        objects[3] = vertxConfig;

        objects[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        // Both keys must already have been filled by earlier startup tasks, and the casts below
        // assume a Supplier and an Executor.
        Object vertxSupplier = startupContext.getValue("proxykey51");
        Object executor = startupContext.getValue("proxykey46");
        HttpConfiguration httpConfiguration = (HttpConfiguration) objects[1];
        ResteasyVertxConfig resteasyVertxConfig = (ResteasyVertxConfig) objects[3];
        ResteasyStandaloneRecorder recorder = (ResteasyStandaloneRecorder) objects[0];
        Object requestHandler = recorder
                .vertxRequestHandler(
                        (Supplier) vertxSupplier,
                        (Executor) executor,
                        httpConfiguration,
                        resteasyVertxConfig);
        // The handler is stored before start is called, so it is already in the context when start
        // runs.
        startupContext.putValue("proxykey128", requestHandler);
        (recorder).start((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                false);
    }
}
