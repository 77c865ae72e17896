/*
 * Registers X509IdentityProvider as a singleton bean, typed as
 * IdentityProvider<CertificateAuthenticationRequest> as well as Object and its own class. create
 * calls its no-argument constructor and injects nothing.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.request.CertificateAuthenticationRequest;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class X509IdentityProvider_Bean extends AbstractBean<X509IdentityProvider> {

    public X509IdentityProvider_Bean() {
        // The parameterized type entry lets the IdentityProvider<?> Instance lookup in
        // IdentityProviderManagerCreator_Bean match this provider. Set.of rejects duplicate or
        // null entries here.
        super("9da2729e68d675a9ef5ce0d8a7169968b3905185", X509IdentityProvider.class, Singleton.class,
                Set.of(Object.class, new ParameterizedTypeImpl(IdentityProvider.class, CertificateAuthenticationRequest.class),
                        X509IdentityProvider.class), null);
    }

    @Override
    public X509IdentityProvider create(CreationalContext<X509IdentityProvider> creationalContext) {
        return new X509IdentityProvider();
    }
}
