/*
 * Application-scoped bean for OidcAuthenticationMechanism, exposed also as
 * HttpAuthenticationMechanism. create constructs the mechanism, injects its resolver from s1 and
 * then calls init.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcAuthenticationMechanism_Bean extends AbstractBean<OidcAuthenticationMechanism> {

    /**
     * Supplies the resolver assigned to the mechanism's resolver field (s1).
     */
    private final Supplier<?> resolverProviderSupplier;

    public OidcAuthenticationMechanism_Bean(Supplier<?> s1) {
        super("f8992592a95b9655a9e9ffaf405c704a8f0593cb", OidcAuthenticationMechanism.class, ApplicationScoped.class,
                Set.of(Object.class, OidcAuthenticationMechanism.class, HttpAuthenticationMechanism.class), null);
        this.resolverProviderSupplier = s1;
    }

    @Override
    public OidcAuthenticationMechanism create(CreationalContext<OidcAuthenticationMechanism> ctx) {
        OidcAuthenticationMechanism instance = new OidcAuthenticationMechanism();
        instance.resolver = reference(resolverProviderSupplier, ctx);
        // init runs only after resolver is assigned, so any use of the resolver inside init sees
        // the injected value.
        instance.init();
        return instance;
    }
}
