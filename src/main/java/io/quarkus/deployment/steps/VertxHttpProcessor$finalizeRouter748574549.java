/*
 * Completes the HTTP router setup. It first stores a graceful-shutdown filter under proxykey132.
 * Next it mounts the router stored under proxykey130 onto the router stored under proxykey65 at
 * "/q/". It then builds three prioritised filters and gathers the config objects. Finally it hands
 * all of this to VertxHttpRecorder.finalizeRouter. It reads keys that preinitializeRouter,
 * initializeRouter, the cors task, VertxCoreProcessor.build and ThreadPoolSetup put, so all of
 * them must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter748574549 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Thirteen slots hold the recorder in slot 0, three filters, the filter list, and four
        // config-like values.
        Object[] locals = new Object[13];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        VertxHttpRecorder recorder = new VertxHttpRecorder();
        locals[0] = recorder;
        {
            GracefulShutdownFilter result = recorder.createGracefulShutdownHandler();
            // The filter is published before the final call, which reads it back from proxykey132
            // instead of using this local.
            context.putValue("proxykey132", result);
        }
        {
            Object routerRuntimeValue = context.getValue("proxykey65");
            Object frameworkRouter = context.getValue("proxykey130");
            // proxykey130 is the router that initializeRouter creates and fills with the health
            // routes. proxykey65 is the one preinitializeRouter creates.
            recorder.mountFrameworkRouter((RuntimeValue) routerRuntimeValue, (RuntimeValue) frameworkRouter, "/q/");
        }
        { locals[7] = new ArrayList(3); }
        { locals[1] = new Filters.SimpleFilter(); }
        {
            Filters.SimpleFilter sf = (Filters.SimpleFilter) locals[1];
            Object handler = context.getValue("proxykey25");
            sf.setHandler((Handler) handler);
            // The CORS handler from the cors task gets priority 300.
            sf.setPriority(300);
            locals[2] = sf;
        }
        { locals[3] = new Filters.SimpleFilter(); }
        {
            Filters.SimpleFilter sf = (Filters.SimpleFilter) locals[3];
            Object handler = context.getValue("proxykey29");
            sf.setHandler((Handler) handler);
            // The handler under proxykey29 gets priority 200.
            sf.setPriority(200);
            locals[4] = sf;
        }
        { locals[5] = new Filters.SimpleFilter(); }
        {
            Filters.SimpleFilter sf = (Filters.SimpleFilter) locals[5];
            Object handler = context.getValue("proxykey32");
            sf.setHandler((Handler) handler);
            // The handler under proxykey32 gets priority 100.
            sf.setPriority(100);
            locals[6] = sf;
        }
        {
            // The list was created with capacity 3 and receives the filters in the order 300, 200,
            // 100, so it holds exactly these three entries.
            List filterList = (List) locals[7];
            { Filters.SimpleFilter filter = (Filters.SimpleFilter) locals[2]; filterList.add(filter); }
            { Filters.SimpleFilter filter = (Filters.SimpleFilter) locals[4]; filterList.add(filter); }
            { Filters.SimpleFilter filter = (Filters.SimpleFilter) locals[6]; filterList.add(filter); }
            locals[8] = filterList;
        }
        {
            LiveReloadConfig config = Config.LiveReloadConfig_2;
            locals[9] = config;
        }
        { locals[10] = Optional.empty(); }
        {
            HttpConfiguration config = Config.HttpConfiguration_2;
            locals[11] = config;
        }
        {
            ShutdownConfig config = Config.ShutdownConfig;
            locals[12] = config;
        }
        {
            Object container = context.getValue("proxykey119");
            Object initHandler = context.getValue("proxykey122");
            List filters = (List) locals[8];
            Object vertx = context.getValue("proxykey51");
            LiveReloadConfig liveReload = (LiveReloadConfig) locals[9];
            // This Optional is always empty here.
            Optional warContainer = (Optional) locals[10];
            Object router = context.getValue("proxykey65");
            Object mutinyRouter = context.getValue("proxykey66");
            LaunchMode mode = LaunchMode.valueOf("NORMAL");
            HttpConfiguration config = (HttpConfiguration) locals[11];
            Object gracefulShutdownFilter = context.getValue("proxykey132");
            ShutdownConfig shutdownConfig = (ShutdownConfig) locals[12];
            Object executor = context.getValue("proxykey46");
            // The literals "/", false and null are fixed values and are not read from config or
            // from the context.
            recorder.finalizeRouter((BeanContainer) container, (Consumer) initHandler, filters, (Supplier) vertx, liveReload, warContainer, (RuntimeValue) router, (RuntimeValue) mutinyRouter, "/", mode, false, null, config, (GracefulShutdownFilter) gracefulShutdownFilter, shutdownConfig, (Executor) executor);
        }
    }
}
