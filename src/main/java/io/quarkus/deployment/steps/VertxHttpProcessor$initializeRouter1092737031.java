/*
 * Registers routes on two routers. The main router under proxykey65, made by preinitializeRouter,
 * gets the swagger-ui routes, the /swagger route and two catch-all routes, all with handlers taken
 * from the context. The task also creates a second router from the Vert.x supplier, stores it
 * under proxykey130 and attaches six health routes to it. Each health route gets a new handler
 * instance and runs as BLOCKING. Every route passes through VertxHttpRecorder.addRoute as a
 * BasicRoute with a path, and optionally an order, plus a handler and a HandlerType.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // There are 35 slots because each route uses two slots (the BasicRoute and its alias),
        // each health handler uses two more, and slot 0 holds the recorder.
        Object[] locals = new Object[35];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        { locals[1] = new BasicRoute(); }
        { ((BasicRoute) locals[1]).setPath("/swagger-ui"); locals[2] = locals[1]; }
        VertxHttpRecorder recorder = new VertxHttpRecorder();
        locals[0] = recorder;
        {
            // This router must already exist, so preinitializeRouter has to run before this task.
            Object routerRuntimeValue = context.getValue("proxykey65");
            BasicRoute route = (BasicRoute) locals[2];
            Object handler = context.getValue("proxykey69");
            // NORMAL is used for the swagger-ui handler, while the health routes use BLOCKING.
            HandlerType type = HandlerType.valueOf("NORMAL");
            recorder.addRoute((RuntimeValue) routerRuntimeValue, route, (Handler) handler, type);
        }
        { locals[3] = new BasicRoute(); }
        { ((BasicRoute) locals[3]).setPath("/swagger-ui*"); locals[4] = locals[3]; }
        {
            // A second route is registered with the same proxykey69 handler. In Vert.x a path
            // ending in * is a prefix pattern, so a request such as /swagger-ui/index.html matches
            // this route, while the first route matches the bare path.
            Object routerRuntimeValue = context.getValue("proxykey65");
            BasicRoute route = (BasicRoute) locals[4];
            Object handler = context.getValue("proxykey69");
            HandlerType type = HandlerType.valueOf("NORMAL");
            recorder.addRoute((RuntimeValue) routerRuntimeValue, route, (Handler) handler, type);
        }
        {
            Object vertx = context.getValue("proxykey51");
            // The router has to be stored before the health routes below, because each of them
            // reads it back from proxykey130. finalizeRouter later mounts it at "/q/".
            Object value = recorder.initializeRouter((Supplier) vertx);
            context.putValue("proxykey130", value);
        }
        { locals[5] = new BasicRoute(); }
        { ((BasicRoute) locals[5]).setPath("/health"); locals[6] = locals[5]; }
        { locals[7] = new SmallRyeHealthHandler(); }
        { locals[8] = (SmallRyeHealthHandler) locals[7]; }
        {
            // All six health routes target proxykey130, not the main router proxykey65.
            Object routerRuntimeValue = context.getValue("proxykey130");
            BasicRoute route = (BasicRoute) locals[6];
            SmallRyeHealthHandler handler = (SmallRyeHealthHandler) locals[8];
            // BLOCKING is used for all six health handlers, each created fresh just above.
            HandlerType type = HandlerType.valueOf("BLOCKING");
            recorder.addRoute((RuntimeValue) routerRuntimeValue, route, handler, type);
        }
        { locals[9] = new BasicRoute(); }
        { ((BasicRoute) locals[9]).setPath("/health/live"); locals[10] = locals[9]; }
        { locals[11] = new SmallRyeLivenessHandler(); }
        { locals[12] = (SmallRyeLivenessHandler) locals[11]; }
        {
            // /health/live follows the same pattern as /health, with a SmallRyeLivenessHandler.
            Object routerRuntimeValue = context.getValue("proxykey130");
            BasicRoute route = (BasicRoute) locals[10];
            SmallRyeLivenessHandler handler = (SmallRyeLivenessHandler) locals[12];
            HandlerType type = HandlerType.valueOf("BLOCKING");
            recorder.addRoute((RuntimeValue) routerRuntimeValue, route, handler, type);
        }
        { locals[13] = new BasicRoute(); }
        { ((BasicRoute) locals[13]).setPath("/health/ready"); locals[14] = locals[13]; }
        { locals[15] = new SmallRyeReadinessHandler(); }
        { locals[16] = (SmallRyeReadinessHandler) locals[15]; }
        {
            // /health/ready is registered with a SmallRyeReadinessHandler.
            Object routerRuntimeValue = context.getValue("proxykey130");
            BasicRoute route = (BasicRoute) locals[14];
            SmallRyeReadinessHandler handler = (SmallRyeReadinessHandler) locals[16];
            HandlerType type = HandlerType.valueOf("BLOCKING");
            recorder.addRoute((RuntimeValue) routerRuntimeValue, route, handler, type);
        }
        { locals[17] = new BasicRoute(); }
        { ((BasicRoute) locals[17]).setPath("/health/group"); locals[18] = locals[17]; }
        { locals[19] = new SmallRyeHealthGroupHandler(); }
        { locals[20] = (SmallRyeHealthGroupHandler) locals[19]; }
        {
            // /health/group is registered with a SmallRyeHealthGroupHandler.
            Object routerRuntimeValue = context.getValue("proxykey130");
            BasicRoute route = (BasicRoute) locals[18];
            SmallRyeHealthGroupHandler handler = (SmallRyeHealthGroupHandler) locals[20];
            HandlerType type = HandlerType.valueOf("BLOCKING");
            recorder.addRoute((RuntimeValue) routerRuntimeValue, route, handler, type);
        }
        { locals[21] = new BasicRoute(); }
        { ((BasicRoute) locals[21]).setPath("/health/well"); locals[22] = locals[21]; }
        { locals[23] = new SmallRyeWellnessHandler(); }
        { locals[24] = (SmallRyeWellnessHandler) locals[23]; }
        {
            // /health/well is registered with a SmallRyeWellnessHandler.
            Object routerRuntimeValue = context.getValue("proxykey130");
            BasicRoute route = (BasicRoute) locals[22];
            SmallRyeWellnessHandler handler = (SmallRyeWellnessHandler) locals[24];
            HandlerType type = HandlerType.valueOf("BLOCKING");
            recorder.addRoute((RuntimeValue) routerRuntimeValue, route, handler, type);
        }
        { locals[25] = new BasicRoute(); }
        { ((BasicRoute) locals[25]).setPath("/health/started"); locals[26] = locals[25]; }
        { locals[27] = new SmallRyeStartupHandler(); }
        { locals[28] = (SmallRyeStartupHandler) locals[27]; }
        {
            // /health/started is registered with a SmallRyeStartupHandler.
            Object routerRuntimeValue = context.getValue("proxykey130");
            BasicRoute route = (BasicRoute) locals[26];
            SmallRyeStartupHandler handler = (SmallRyeStartupHandler) locals[28];
            HandlerType type = HandlerType.valueOf("BLOCKING");
            recorder.addRoute((RuntimeValue) routerRuntimeValue, route, handler, type);
        }
        { locals[29] = new BasicRoute(); }
        { ((BasicRoute) locals[29]).setPath("/swagger"); locals[30] = locals[29]; }
        {
            // /swagger goes back to the main router and uses the handler under proxykey75 in
            // BLOCKING mode.
            Object routerRuntimeValue = context.getValue("proxykey65");
            BasicRoute route = (BasicRoute) locals[30];
            Object handler = context.getValue("proxykey75");
            // This is the only route on the main router that uses BLOCKING.
            HandlerType type = HandlerType.valueOf("BLOCKING");
            recorder.addRoute((RuntimeValue) routerRuntimeValue, route, (Handler) handler, type);
        }
        { locals[31] = new BasicRoute(); }
        {
            ((BasicRoute) locals[31]).setPath("/");
            ((BasicRoute) locals[31]).setOrder(10001);
            // Order 10001 is set only on the two catch-all routes. None of the other routes in
            // this method sets an order.
            locals[32] = locals[31];
        }
        {
            Object routerRuntimeValue = context.getValue("proxykey65");
            BasicRoute route = (BasicRoute) locals[32];
            Object handler = context.getValue("proxykey128");
            HandlerType type = HandlerType.valueOf("NORMAL");
            recorder.addRoute((RuntimeValue) routerRuntimeValue, route, (Handler) handler, type);
        }
        { locals[33] = new BasicRoute(); }
        {
            ((BasicRoute) locals[33]).setPath("/*");
            ((BasicRoute) locals[33]).setOrder(10001);
            locals[34] = locals[33];
        }
        {
            // This second catch-all is registered on the main router with the same order of 10001
            // as the "/" route.
            Object routerRuntimeValue = context.getValue("proxykey65");
            BasicRoute route = (BasicRoute) locals[34];
            Object handler = context.getValue("proxykey128");
            HandlerType type = HandlerType.valueOf("NORMAL");
            recorder.addRoute((RuntimeValue) routerRuntimeValue, route, (Handler) handler, type);
        }
    }
}
