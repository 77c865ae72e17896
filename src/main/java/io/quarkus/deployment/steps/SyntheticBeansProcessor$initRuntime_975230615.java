/*
 * Wraps two router runtime values from the shared StartupContext in suppliers and stores those
 * suppliers back under "proxykey112" and "proxykey113". It then gathers eleven context values into
 * a map keyed by fixed bean-identifier strings and passes that map to
 * ArcRecorder.initRuntimeSupplierBeans. The values it reads are written to the context elsewhere,
 * so this step depends on those keys already being present.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] values = new Object[3];
        
        deploy_0(context, values);
    }

    public void deploy_0(StartupContext context, Object[] values) {
        values[0] = new ArcRecorder();
        // A value under this key that is not a RuntimeValue fails the cast with
        // ClassCastException; a null passes the cast unchanged.
        Object routerRuntimeValue = context.getValue("proxykey65");
        ArcRecorder arcRecorder = (ArcRecorder) values[0];
        Supplier supplier = arcRecorder.createSupplier((RuntimeValue) routerRuntimeValue);
        context.putValue("proxykey112", supplier);
        Object mutinyRouterRuntimeValue = context.getValue("proxykey66");
        // One recorder instance serves both createSupplier calls and the final
        // initRuntimeSupplierBeans call.
        Supplier supplier1 = arcRecorder.createSupplier((RuntimeValue) mutinyRouterRuntimeValue);
        context.putValue("proxykey113", supplier1);
        values[1] = new HashMap<>();
        HashMap hashMap = (HashMap) values[1];
        Object eventLoopGroup = context.getValue("proxykey53");
        ((Map<String, Object>) hashMap).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", eventLoopGroup);
        Object vertx = context.getValue("proxykey51");
        ((Map<String, Object>) hashMap).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        // Reads back the supplier stored a few lines above, so that put must come before this
        // read.
        Object mutinyRouter = context.getValue("proxykey113");
        ((Map<String, Object>) hashMap).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
        Object oasFilter = context.getValue("proxykey73");
        ((Map<String, Object>) hashMap).put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilter);
        Object managedExecutor = context.getValue("proxykey48");
        ((Map<String, Object>) hashMap).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        // Reads back the supplier stored under proxykey112 at the top of the method.
        Object router = context.getValue("proxykey112");
        ((Map<String, Object>) hashMap).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        Object basicAuthMechanism = context.getValue("proxykey27");
        ((Map<String, Object>) hashMap).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthMechanism);
        // Unlike the other entries, this one is read from a fully qualified key that holds the raw
        // command-line arguments.
        Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        ((Map<String, Object>) hashMap).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        Object eventLoopGroup2 = context.getValue("proxykey52");
        ((Map<String, Object>) hashMap).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", eventLoopGroup2);
        Object tenantConfigBean = context.getValue("proxykey63");
        ((Map<String, Object>) hashMap).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
        Object userInfoCache = context.getValue("proxykey59");
        ((Map<String, Object>) hashMap).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", userInfoCache);
        values[2] = hashMap;
        // The map is complete only here, so every entry above must be added before this call.
        arcRecorder.initRuntimeSupplierBeans((Map) values[2]);
    }

}
