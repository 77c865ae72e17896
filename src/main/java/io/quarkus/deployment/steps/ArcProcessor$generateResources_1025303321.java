/*
 * Creates the bean container at startup and initializes it with listeners. deploy_0 stores the
 * container from ArcRecorder.getContainer under "proxykey117", then reads it back. It passes the
 * container to initBeanContainer with a one-element list holding the "proxykey34" value, so an
 * earlier task must already have set that key. The initialization result goes under "proxykey119".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    public ArcProcessor$generateResources_1025303321() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] array = new Object[3];
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {

            array[0] = new ArcRecorder();

            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            ArcRecorder recorder = (ArcRecorder) array[0];
            Object container = recorder.getContainer((io.quarkus.runtime.ShutdownContext) shutdownContext);
            context.putValue("proxykey117", container);

            array[1] = new ArrayList(1);
            List listeners = (java.util.List) array[1];
            listeners.add(context.getValue("proxykey34"));
            array[2] = listeners;
            List listeners1 = (java.util.List) array[2];
            Object container1 = context.getValue("proxykey117");
            Object result = recorder.initBeanContainer((io.quarkus.arc.ArcContainer) container1, listeners1);
            context.putValue("proxykey119", result);

        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring them, because the cast to T
     * is erased. The RuntimeException return type exists only so callers can write throw
     * rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
