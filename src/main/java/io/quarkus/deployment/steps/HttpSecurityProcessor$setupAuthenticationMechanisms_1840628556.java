/*
 * Installs the HTTP authentication and permission handlers and builds the named security policies
 * at startup. deploy_0 uses one HttpSecurityRecorder for all three recorder calls. It stores the
 * authentication-mechanism handler under "proxykey29" and the permission-check handler under
 * "proxykey32". It then wraps an authenticated, a deny and a permit policy each in its own
 * SupplierImpl, maps them by name and passes the map with the HTTP build-time config to
 * initPermissions. That result goes under "proxykey34", which the bean container task reads as its
 * listener.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556 implements StartupTask {

    public HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        Object[] array = new Object[16];
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new HttpSecurityRecorder();
        Object instance = ((HttpSecurityRecorder) array[0]).authenticationMechanismHandler(true);
        context.putValue("proxykey29", instance);
        instance = ((HttpSecurityRecorder) array[0]).permissionCheckHandler();
        context.putValue("proxykey32", instance);

        array[1] = Config.HttpBuildTimeConfig;
        // The map is created before its suppliers so it can sit in slot 14, and it is filled only
        // after all three suppliers hold their policies.
        array[14] = new HashMap();

        // Each policy follows the same pattern: a new SupplierImpl, a new policy, setValue, then a
        // copy of the supplier in the next slot. That copy is what goes into the map.
        array[4] = new SupplierImpl();
        array[2] = new AuthenticatedHttpSecurityPolicy();
        array[3] = (io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy) array[2];
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl) array[4])
                .setValue((io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy) array[3]);
        array[5] = (io.quarkus.vertx.http.runtime.security.SupplierImpl) array[4];
        array[8] = new SupplierImpl();
        array[6] = new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy();
        array[7] = (io.quarkus.vertx.http.runtime.security.DenySecurityPolicy) array[6];
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl) array[8])
                .setValue((io.quarkus.vertx.http.runtime.security.DenySecurityPolicy) array[7]);
        array[9] = (io.quarkus.vertx.http.runtime.security.SupplierImpl) array[8];
        array[12] = new SupplierImpl();
        array[10] = new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy();
        array[11] = (io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy) array[10];
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl) array[12])
                .setValue((io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy) array[11]);
        array[13] = (io.quarkus.vertx.http.runtime.security.SupplierImpl) array[12];

        ((java.util.Map) array[14]).put("authenticated", (io.quarkus.vertx.http.runtime.security.SupplierImpl) array[5]);
        ((java.util.Map) array[14]).put("deny", (io.quarkus.vertx.http.runtime.security.SupplierImpl) array[9]);
        ((java.util.Map) array[14]).put("permit", (io.quarkus.vertx.http.runtime.security.SupplierImpl) array[13]);
        // Slot 15 holds the same map object as slot 14, not a copy, and it is this reference that
        // initPermissions receives.
        array[15] = (java.util.HashMap) array[14];

        Object result = ((HttpSecurityRecorder) array[0]).initPermissions((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) array[1],
                (java.util.Map) array[15]);
        context.putValue("proxykey34", result);
    }

}
