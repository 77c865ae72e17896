/*
 * Starts the HTTP server. It gathers the build-time and runtime HTTP config, the Vert.x supplier,
 * the shutdown context, the event-loop count and an empty filter list, and calls
 * VertxHttpRecorder.startServer. Any Throwable from that work is caught, kept in
 * $pendingException, and rethrown after the try block through rethrow. This lets a checked
 * exception leave deploy_0 even though the method declares none. The task needs proxykey51 and
 * proxykey38, so VertxCoreProcessor.build and the eventLoopCount task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] locals = new Object[5];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // The variable is assigned on both the normal path and the catch path, so it is definitely
        // set before the check below.
        Throwable $pendingException;
        try {
            {
                HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
                locals[1] = config;
            }
            {
                HttpConfiguration config = Config.HttpConfiguration_2;
                locals[2] = config;
            }
            { locals[3] = new ArrayList(); }
            { locals[4] = (List) locals[3]; }
            VertxHttpRecorder recorder = new VertxHttpRecorder();
            locals[0] = recorder;
            {
                Object vertx = context.getValue("proxykey51");
                Object shutdown = context.getValue("io.quarkus.runtime.ShutdownContext");
                HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) locals[1];
                HttpConfiguration config = (HttpConfiguration) locals[2];
                LaunchMode mode = LaunchMode.valueOf("NORMAL");
                // This is the count stored by the eventLoopCount task, passed on as a Supplier.
                Object eventLoopCount = context.getValue("proxykey38");
                // The filter list is a new empty ArrayList, so startServer receives no filters
                // from this task.
                List filterList = (List) locals[4];
                // The booleans false, true and false are fixed literals, not values read from
                // config.
                recorder.startServer((Supplier) vertx, (ShutdownContext) shutdown, buildTimeConfig, config, mode, false, true, (Supplier) eventLoopCount, filterList, false);
            }
            // Clearing the variable on success means the check below throws only when the catch
            // block ran.
            $pendingException = null;
        } catch (Throwable t) {
            $pendingException = t;
        }
        if ($pendingException != null) {
            // rethrow never returns. Writing throw in front of the call only lets the compiler see
            // that the method ends here.
            throw rethrow($pendingException);
        }
    }

    /**
     * Rethrows {@code t} as T, effectively ignoring the nominal checked exception type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so at runtime the original Throwable, checked or
        // not, propagates unchanged.
        throw (T) t;
    }
}
