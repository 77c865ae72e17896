package io.quarkus.deployment.steps;

import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        Object[] objects = new Object[11];
        deploy_0(startupContext, objects);
    }

    @SuppressWarnings({ "unused", "unchecked", "rawtypes" })
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[1] = new java.lang.String[1];
        String[] rolesInitRoles = (String[]) objects[1];
        rolesInitRoles[0] = "";
        objects[0] = new io.quarkus.security.runtime.SecurityCheckRecorder();
        String[] rolesInitRolesArg = (String[]) objects[1];
        SecurityCheckRecorder recorder = (SecurityCheckRecorder) objects[0];
        io.quarkus.security.spi.runtime.SecurityCheck rolesInitCheck = recorder
                .rolesAllowed(rolesInitRolesArg);
        startupContext.putValue("proxykey78", rolesInitCheck);
        objects[2] = new java.lang.String[1];
        String[] rolesInterceptRoles = (String[]) objects[2];
        rolesInterceptRoles[0] = "";
        String[] rolesInterceptRolesArg = (String[]) objects[2];
        SecurityCheckRecorder rolesInterceptCheckRecorder = (SecurityCheckRecorder) objects[0];
        io.quarkus.security.spi.runtime.SecurityCheck rolesInterceptCheck = rolesInterceptCheckRecorder
                .rolesAllowed(rolesInterceptRolesArg);
        startupContext.putValue("proxykey79", rolesInterceptCheck);
        SecurityCheckRecorder permitAllInitCheckRecorder = (SecurityCheckRecorder) objects[0];
        io.quarkus.security.spi.runtime.SecurityCheck permitAllInitCheck = permitAllInitCheckRecorder.permitAll();
        startupContext.putValue("proxykey80", permitAllInitCheck);
        SecurityCheckRecorder permitAllInterceptCheckRecorder = (SecurityCheckRecorder) objects[0];
        io.quarkus.security.spi.runtime.SecurityCheck permitAllInterceptCheck = permitAllInterceptCheckRecorder.permitAll();
        startupContext.putValue("proxykey81", permitAllInterceptCheck);
        SecurityCheckRecorder authenticatedInitCheckRecorder = (SecurityCheckRecorder) objects[0];
        io.quarkus.security.spi.runtime.SecurityCheck authenticatedInitCheck = authenticatedInitCheckRecorder.authenticated();
        startupContext.putValue("proxykey82", authenticatedInitCheck);
        SecurityCheckRecorder authenticatedInterceptCheckRecorder = (SecurityCheckRecorder) objects[0];
        io.quarkus.security.spi.runtime.SecurityCheck authenticatedInterceptCheck = authenticatedInterceptCheckRecorder.authenticated();
        startupContext.putValue("proxykey83", authenticatedInterceptCheck);
        SecurityCheckRecorder denyAllInitCheckRecorder = (SecurityCheckRecorder) objects[0];
        io.quarkus.security.spi.runtime.SecurityCheck denyAllInitCheck = denyAllInitCheckRecorder.denyAll();
        startupContext.putValue("proxykey84", denyAllInitCheck);
        SecurityCheckRecorder denyAllInterceptCheckRecorder = (SecurityCheckRecorder) objects[0];
        io.quarkus.security.spi.runtime.SecurityCheck denyAllInterceptCheck = denyAllInterceptCheckRecorder.denyAll();
        startupContext.putValue("proxykey85", denyAllInterceptCheck);
        SecurityCheckRecorder builderRecorder = (SecurityCheckRecorder) objects[0];
        io.quarkus.runtime.RuntimeValue storageBuilder = builderRecorder.newBuilder();
        startupContext.putValue("proxykey87", storageBuilder);
        objects[3] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue authenticatedInitBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] authenticatedInitParams = (String[]) objects[3];
        io.quarkus.security.spi.runtime.SecurityCheck authenticatedInitCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey82");
        SecurityCheckRecorder authenticatedInitRecorder = (SecurityCheckRecorder) objects[0];
        (authenticatedInitRecorder).addMethod(
                (io.quarkus.runtime.RuntimeValue) authenticatedInitBuilder,
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "<init>",
                (String[]) authenticatedInitParams,
                (io.quarkus.security.spi.runtime.SecurityCheck) authenticatedInitCheckValue);
        objects[4] = new java.lang.String[1];
        String[] authenticatedInterceptTypes = (String[]) objects[4];
        authenticatedInterceptTypes[0] = "javax.interceptor.InvocationContext";
        io.quarkus.runtime.RuntimeValue authenticatedInterceptBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] authenticatedInterceptParams = (String[]) objects[4];
        io.quarkus.security.spi.runtime.SecurityCheck authenticatedInterceptCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey83");
        SecurityCheckRecorder authenticatedInterceptRecorder = (SecurityCheckRecorder) objects[0];
        (authenticatedInterceptRecorder).addMethod(
                (io.quarkus.runtime.RuntimeValue) authenticatedInterceptBuilder,
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "intercept",
                (String[]) authenticatedInterceptParams,
                (io.quarkus.security.spi.runtime.SecurityCheck) authenticatedInterceptCheckValue);
        objects[5] = new java.lang.String[1];
        String[] denyAllInterceptTypes = (String[]) objects[5];
        denyAllInterceptTypes[0] = "javax.interceptor.InvocationContext";
        io.quarkus.runtime.RuntimeValue denyAllInterceptBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] denyAllInterceptParams = (String[]) objects[5];
        io.quarkus.security.spi.runtime.SecurityCheck denyAllInterceptCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey85");
        SecurityCheckRecorder denyAllInterceptRecorder = (SecurityCheckRecorder) objects[0];
        (denyAllInterceptRecorder)
                .addMethod(
                        (io.quarkus.runtime.RuntimeValue) denyAllInterceptBuilder,
                        "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (String[]) denyAllInterceptParams,
                        (io.quarkus.security.spi.runtime.SecurityCheck) denyAllInterceptCheckValue);
        objects[6] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue rolesInitBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] rolesInitParams = (String[]) objects[6];
        io.quarkus.security.spi.runtime.SecurityCheck rolesInitCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey78");
        SecurityCheckRecorder rolesInitRecorder = (SecurityCheckRecorder) objects[0];
        (rolesInitRecorder).addMethod(
                (io.quarkus.runtime.RuntimeValue) rolesInitBuilder,
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (String[]) rolesInitParams,
                (io.quarkus.security.spi.runtime.SecurityCheck) rolesInitCheckValue);
        objects[7] = new java.lang.String[1];
        String[] rolesInterceptTypes = (String[]) objects[7];
        rolesInterceptTypes[0] = "javax.interceptor.InvocationContext";
        io.quarkus.runtime.RuntimeValue rolesInterceptBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] rolesInterceptParams = (String[]) objects[7];
        io.quarkus.security.spi.runtime.SecurityCheck rolesInterceptCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey79");
        SecurityCheckRecorder rolesInterceptRecorder = (SecurityCheckRecorder) objects[0];
        (rolesInterceptRecorder).addMethod(
                (io.quarkus.runtime.RuntimeValue) rolesInterceptBuilder,
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "intercept",
                (String[]) rolesInterceptParams,
                (io.quarkus.security.spi.runtime.SecurityCheck) rolesInterceptCheckValue);
        objects[8] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue permitAllInitBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] permitAllInitParams = (String[]) objects[8];
        io.quarkus.security.spi.runtime.SecurityCheck permitAllInitCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey80");
        SecurityCheckRecorder permitAllInitRecorder = (SecurityCheckRecorder) objects[0];
        (permitAllInitRecorder).addMethod(
                (io.quarkus.runtime.RuntimeValue) permitAllInitBuilder,
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (String[]) permitAllInitParams,
                (io.quarkus.security.spi.runtime.SecurityCheck) permitAllInitCheckValue);
        objects[9] = new java.lang.String[1];
        String[] permitAllInterceptTypes = (String[]) objects[9];
        permitAllInterceptTypes[0] = "javax.interceptor.InvocationContext";
        io.quarkus.runtime.RuntimeValue permitAllInterceptBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] permitAllInterceptParams = (String[]) objects[9];
        io.quarkus.security.spi.runtime.SecurityCheck permitAllInterceptCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey81");
        SecurityCheckRecorder permitAllInterceptRecorder = (SecurityCheckRecorder) objects[0];
        (permitAllInterceptRecorder).addMethod(
                (io.quarkus.runtime.RuntimeValue) permitAllInterceptBuilder,
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "intercept",
                (String[]) permitAllInterceptParams,
                (io.quarkus.security.spi.runtime.SecurityCheck) permitAllInterceptCheckValue);
        objects[10] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue denyAllInitBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        String[] denyAllInitParams = (String[]) objects[10];
        io.quarkus.security.spi.runtime.SecurityCheck denyAllInitCheckValue = (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                .getValue("proxykey84");
        SecurityCheckRecorder denyAllInitRecorder = (SecurityCheckRecorder) objects[0];
        (denyAllInitRecorder)
                .addMethod(
                        (io.quarkus.runtime.RuntimeValue) denyAllInitBuilder,
                        "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (String[]) denyAllInitParams,
                        (io.quarkus.security.spi.runtime.SecurityCheck) denyAllInitCheckValue);
        SecurityCheckRecorder createRecorder = (SecurityCheckRecorder) objects[0];
        io.quarkus.runtime.RuntimeValue finishedBuilder = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey87");
        (createRecorder)
                .create((io.quarkus.runtime.RuntimeValue) finishedBuilder);
    }
}
