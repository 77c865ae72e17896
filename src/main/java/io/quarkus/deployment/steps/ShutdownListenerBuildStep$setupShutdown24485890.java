/*
 * Sets up the shutdown listeners: a new ShutdownReadinessListener and the value stored under
 * proxykey132 go into one list, which ShutdownRecorder.setListeners receives together with the
 * ShutdownConfig. Slot 0 holds the recorder, slots 1 and 2 the listener, slots 3 and 4 the list,
 * and slot 5 the config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] objects = new Object[6];
        deploy_0(startupContext, objects);
    }

    @SuppressWarnings({ "unused", "unchecked", "rawtypes" })
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        // The capacity of 2 fits exactly the two listeners added below, with the readiness
        // listener always first.
        objects[3] = new java.util.ArrayList<>(2);

        objects[1] = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();

        ShutdownReadinessListener readinessListener = (ShutdownReadinessListener) objects[1];
        objects[2] = readinessListener;

        java.util.ArrayList<Object> listeners = (java.util.ArrayList<Object>) objects[3];
        ShutdownReadinessListener listener = (ShutdownReadinessListener) objects[2];
        (listeners).add(listener);
        // Read as Object and added as is, so an earlier startup task must have stored this value.
        Object otherListener = startupContext.getValue("proxykey132");
        (listeners).add(otherListener);
        objects[4] = listeners;

        objects[5] = io.quarkus.runtime.generated.Config.ShutdownConfig;

        objects[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        java.util.List listenersArg = (java.util.List) objects[4];
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = (io.quarkus.runtime.shutdown.ShutdownConfig) objects[5];
        io.quarkus.runtime.shutdown.ShutdownRecorder recorder = (io.quarkus.runtime.shutdown.ShutdownRecorder) objects[0];
        (recorder).setListeners(listenersArg, shutdownConfig);
    }
}
