/*
 * Creates security checks for the authenticated, deny-all, permit-all and roles-allowed
 * interceptor classes and registers each check against that class's constructor and intercept
 * method. deploy_0 uses one SecurityCheckRecorder to make two checks of each kind, one for the
 * constructor and one for intercept, and stores all eight in the startup context under proxykey78
 * to proxykey85. It then creates one builder, stores it under proxykey87 and makes eight addMethod
 * calls, each reading the builder and its check back from the context. create is called last on
 * that same builder. Every get here depends on a put earlier in this method, so that order must be
 * kept.
 */
package io.quarkus.deployment.steps;

import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Slot 0 holds the recorder, slots 1 and 2 the two role arrays, and slots 3 to 10 the
        // parameter-type arrays for the eight registered methods.
        Object[] objects = new Object[11];
        deploy_0(startupContext, objects);
    }

    @SuppressWarnings({ "unused", "unchecked", "rawtypes" })
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[1] = new java.lang.String[1];
        String[] rolesInitRoles = (String[]) objects[1];
        // Each rolesAllowed call gets its own one-element array, so the constructor check and the
        // intercept check never share an array.
        rolesInitRoles[0] = "";
        objects[0] = new io.quarkus.security.runtime.SecurityCheckRecorder();
        String[] rolesInitRolesArg = (String[]) objects[1];
        SecurityCheckRecorder recorder = (SecurityCheckRecorder) objects[0];
        io.quarkus.security.spi.runtime.SecurityCheck rolesInitCheck = recorder
                .rolesAllowed(rolesInitRolesArg);
        // Keys in use: 78 and 79 hold the roles checks, 80 and 81 permit-all, 82 and 83
        // authenticated, 84 and 85 deny-all, with the constructor check first in each pair.
        startupContext.putValue("proxykey78", rolesInitCheck);
        objects[2] = new java.lang.String[1];
        String[] rolesInterceptRoles = (String[]) objects[2];
        rolesInterceptRoles[0] = "";
        String[] rolesInterceptRolesArg = (String[]) objects[2];
        io.quarkus.security.spi.runtime.SecurityCheck rolesInterceptCheck = recorder
                .rolesAllowed(rolesInterceptRolesArg);
        startupContext.putValue("proxykey79", rolesInterceptCheck);
        // permitAll, authenticated and denyAll take no arguments, and each is called twice to give
        // separate constructor and intercept checks.
        io.quarkus.security.spi.runtime.SecurityCheck permitAllInitCheck = recorder.permitAll();
        startupContext.putValue("proxykey80", permitAllInitCheck);
        io.quarkus.security.spi.runtime.SecurityCheck permitAllInterceptCheck = recorder.permitAll();
        startupContext.putValue("proxykey81", permitAllInterceptCheck);
        io.quarkus.security.spi.runtime.SecurityCheck authenticatedInitCheck = recorder.authenticated();
        startupContext.putValue("proxykey82", authenticatedInitCheck);
        io.quarkus.security.spi.runtime.SecurityCheck authenticatedInterceptCheck = recorder.authenticated();
        startupContext.putValue("proxykey83", authenticatedInterceptCheck);
        io.quarkus.security.spi.runtime.SecurityCheck denyAllInitCheck = recorder.denyAll();
        startupContext.putValue("proxykey84", denyAllInitCheck);
        io.quarkus.security.spi.runtime.SecurityCheck denyAllInterceptCheck = recorder.denyAll();
        startupContext.putValue("proxykey85", denyAllInterceptCheck);
        // This single builder serves all eight addMethod calls. Each call fetches it again from
        // the context under proxykey87 rather than using this local.
        io.quarkus.runtime.RuntimeValue storageBuilder = recorder.newBuilder();
        startupContext.putValue("proxykey87", storageBuilder);
        // Constructor entries use an empty parameter-type array, while intercept entries list
        // javax.interceptor.InvocationContext as their only parameter type.
        objects[3] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue authenticatedInitBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] authenticatedInitParams = (String[]) objects[3];
        io.quarkus.security.spi.runtime.SecurityCheck authenticatedInitCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey82");
        // Arguments are the builder, the declaring class name, the method name ("<init>" for the
        // constructor), the parameter type names and the check to apply; here the authenticated
        // constructor is paired with key 82.
        recorder.addMethod(
                authenticatedInitBuilder,
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "<init>",
                authenticatedInitParams,
                authenticatedInitCheckValue);
        objects[4] = new java.lang.String[1];
        String[] authenticatedInterceptTypes = (String[]) objects[4];
        authenticatedInterceptTypes[0] = "javax.interceptor.InvocationContext";
        io.quarkus.runtime.RuntimeValue authenticatedInterceptBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] authenticatedInterceptParams = (String[]) objects[4];
        io.quarkus.security.spi.runtime.SecurityCheck authenticatedInterceptCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey83");
        // This is the intercept entry for the authenticated interceptor, paired with key 83 rather
        // than 82.
        recorder.addMethod(
                authenticatedInterceptBuilder,
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "intercept",
                authenticatedInterceptParams,
                authenticatedInterceptCheckValue);
        objects[5] = new java.lang.String[1];
        String[] denyAllInterceptTypes = (String[]) objects[5];
        denyAllInterceptTypes[0] = "javax.interceptor.InvocationContext";
        io.quarkus.runtime.RuntimeValue denyAllInterceptBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] denyAllInterceptParams = (String[]) objects[5];
        io.quarkus.security.spi.runtime.SecurityCheck denyAllInterceptCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey85");
        // The deny-all intercept entry is registered here, before the roles and permit-all
        // entries; the deny-all constructor entry comes last.
        recorder
                .addMethod(
                        denyAllInterceptBuilder,
                        "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", denyAllInterceptParams,
                        denyAllInterceptCheckValue);
        objects[6] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue rolesInitBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] rolesInitParams = (String[]) objects[6];
        io.quarkus.security.spi.runtime.SecurityCheck rolesInitCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey78");
        // The roles constructor entry uses key 78, the check built from the array in slot 1.
        recorder.addMethod(
                rolesInitBuilder,
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", rolesInitParams,
                rolesInitCheckValue);
        objects[7] = new java.lang.String[1];
        String[] rolesInterceptTypes = (String[]) objects[7];
        rolesInterceptTypes[0] = "javax.interceptor.InvocationContext";
        io.quarkus.runtime.RuntimeValue rolesInterceptBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] rolesInterceptParams = (String[]) objects[7];
        io.quarkus.security.spi.runtime.SecurityCheck rolesInterceptCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey79");
        recorder.addMethod(
                rolesInterceptBuilder,
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "intercept",
                rolesInterceptParams,
                rolesInterceptCheckValue);
        objects[8] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue permitAllInitBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] permitAllInitParams = (String[]) objects[8];
        io.quarkus.security.spi.runtime.SecurityCheck permitAllInitCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey80");
        recorder.addMethod(
                permitAllInitBuilder,
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", permitAllInitParams,
                permitAllInitCheckValue);
        objects[9] = new java.lang.String[1];
        String[] permitAllInterceptTypes = (String[]) objects[9];
        permitAllInterceptTypes[0] = "javax.interceptor.InvocationContext";
        io.quarkus.runtime.RuntimeValue permitAllInterceptBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] permitAllInterceptParams = (String[]) objects[9];
        io.quarkus.security.spi.runtime.SecurityCheck permitAllInterceptCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey81");
        recorder.addMethod(
                permitAllInterceptBuilder,
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "intercept",
                permitAllInterceptParams,
                permitAllInterceptCheckValue);
        objects[10] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue denyAllInitBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] denyAllInitParams = (String[]) objects[10];
        io.quarkus.security.spi.runtime.SecurityCheck denyAllInitCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey84");
        recorder
                .addMethod(
                        denyAllInitBuilder,
                        "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", denyAllInitParams,
                        denyAllInitCheckValue);
        // create runs only after all eight addMethod calls, on the same builder they were made
        // with.
        io.quarkus.runtime.RuntimeValue finishedBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        recorder
                .create(finishedBuilder);
    }
}
