/*
 * Creates the runtime executor at startup. deploy names the build step, then deploy_0 gathers the
 * thread-pool config, the shutdown context, a thread factory and a context handler. It passes them
 * to ExecutorRecorder.setupRunTime and publishes the result under proxykey46.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        // Slot 0 holds the recorder and slot 1 the config, so two slots are enough.
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        {
            ThreadPoolConfig config = Config.ThreadPoolConfig;
            locals[1] = config;
        }
        ExecutorRecorder recorder = new ExecutorRecorder();
        locals[0] = recorder;
        {
            Object shutdown = context.getValue("io.quarkus.runtime.ShutdownContext");
            ThreadPoolConfig config = (ThreadPoolConfig) locals[1];
            LaunchMode mode = LaunchMode.valueOf("NORMAL");
            // The createVertxThreadFactory task stores its factory under proxykey31, so it has to
            // run before this task for a factory to be present here.
            Object threadFactory = context.getValue("proxykey31");
            Object contextHandler = context.getValue("proxykey40");
            Object result = recorder.setupRunTime((ShutdownContext) shutdown, config, mode, (ThreadFactory) threadFactory, (ContextHandler) contextHandler);
            // VertxCoreProcessor.build and finalizeRouter read this key as their ExecutorService
            // and Executor.
            context.putValue("proxykey46", result);
        }
    }
}
