/*
 * Initializes runtime logging at startup from the log, log build-time and console runtime configs.
 * deploy_0 passes these to LoggingSetupRecorder.initializeLogging together with three new empty
 * lists, fixed false and null arguments, the banner supplier from "proxykey36" and the NORMAL
 * launch mode. The banner task must therefore have stored that key first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_133753238 implements StartupTask {

    public LoggingResourceProcessor$setupLoggingRuntimeInit_133753238() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] array = new Object[10];
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = io.quarkus.runtime.generated.Config.LogConfig;
        array[2] = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        array[3] = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        // Each list is stored in an even slot with its copy in the next odd slot, and the copy is
        // what gets passed. All three lists reach initializeLogging empty.
        array[4] = new ArrayList();
        array[5] = (java.util.List) array[4];
        array[6] = new ArrayList();
        array[7] = (java.util.List) array[6];
        array[8] = new ArrayList();
        array[9] = (java.util.List) array[8];
        array[0] = new LoggingSetupRecorder();
        Object bannerSupplier = context.getValue("proxykey36");
        ((LoggingSetupRecorder) array[0]).initializeLogging((io.quarkus.runtime.logging.LogConfig) array[1],
                (io.quarkus.runtime.logging.LogBuildTimeConfig) array[2],
                (io.quarkus.runtime.console.ConsoleRuntimeConfig) array[3], false, null, (java.util.List) array[5],
                (java.util.List) array[7], (java.util.List) array[9],
                (io.quarkus.runtime.RuntimeValue) bannerSupplier, io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));

    }

}
