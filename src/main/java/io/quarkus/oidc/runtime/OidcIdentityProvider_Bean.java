/*
 * Defines the application-scoped OidcIdentityProvider bean. Besides Object and its own class, the
 * type set includes the parameterized type IdentityProvider<TokenAuthenticationRequest>, built
 * with ParameterizedTypeImpl, so the provider can be injected or looked up by that generic
 * interface. create makes a new provider and sets its tenantResolver field from the single
 * supplier before returning it.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcIdentityProvider_Bean extends AbstractBean<OidcIdentityProvider> {

    private final Supplier<?> tenantResolverProviderSupplier;

    public OidcIdentityProvider_Bean(Supplier<?> s1) {
        super("3c8eb0db4bc925cb1702d4af5a15e45b948511e4", OidcIdentityProvider.class, ApplicationScoped.class,
                Set.of(Object.class, OidcIdentityProvider.class, new ParameterizedTypeImpl(IdentityProvider.class, TokenAuthenticationRequest.class)),
                null);
        this.tenantResolverProviderSupplier = s1;
    }

    @Override
    public OidcIdentityProvider create(CreationalContext<OidcIdentityProvider> ctx) {
        OidcIdentityProvider instance = new OidcIdentityProvider();
        instance.tenantResolver = reference(tenantResolverProviderSupplier, ctx);
        return instance;
    }
}
