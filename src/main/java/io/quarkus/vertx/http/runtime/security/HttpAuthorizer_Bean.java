/*
 * Builds HttpAuthorizer as a singleton bean. create passes the constructor an Instance of the
 * Default HttpSecurityPolicy beans. It then assigns the controller, httpAuthenticator and
 * identityProviderManager fields from the suppliers s1, s2 and s3, in that order.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

public class HttpAuthorizer_Bean extends AbstractBean<HttpAuthorizer> {

    /**
     * The three suppliers map to the fields of the same names. Their order follows the constructor
     * arguments s1, s2, s3.
     */
    private final Supplier<?> controllerProviderSupplier;
    private final Supplier<?> httpAuthenticatorProviderSupplier;
    private final Supplier<?> identityProviderManagerProviderSupplier;

    public HttpAuthorizer_Bean(Supplier<?> s1, Supplier<?> s2, Supplier<?> s3) {
        super("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", HttpAuthorizer.class, Singleton.class,
                Set.of(Object.class, HttpAuthorizer.class), null);
        this.controllerProviderSupplier = s1;
        this.httpAuthenticatorProviderSupplier = s2;
        this.identityProviderManagerProviderSupplier = s3;
    }

    @Override
    public HttpAuthorizer create(CreationalContext<HttpAuthorizer> ctx) {
        // An Instance<HttpSecurityPolicy> for parameter 0 of the one-argument constructor.
        // PathMatchingHttpSecurityPolicy_Bean declares HttpSecurityPolicy among its types.
        Instance<HttpSecurityPolicy> installedPolicies = reference(instance(new ParameterizedTypeImpl(Instance.class, HttpSecurityPolicy.class),
                Set.of(Default.Literal.INSTANCE), Reflections.findConstructor(HttpAuthorizer.class, Instance.class), 0), ctx);
        HttpAuthorizer instance = new HttpAuthorizer(installedPolicies);
        // These references are assigned only after the HttpAuthorizer constructor returns. They
        // are resolved in the same creational context as the policies.
        instance.controller = reference(controllerProviderSupplier, ctx);
        instance.httpAuthenticator = reference(httpAuthenticatorProviderSupplier, ctx);
        instance.identityProviderManager = reference(identityProviderManagerProviderSupplier, ctx);
        return instance;
    }
}
