/*
 * Exposes OidcTokenCredentialProducer.currentAccessToken() as a request-scoped bean typed
 * AccessTokenCredential, OidcTokenCredential, TokenCredential, Credential and Object, with no
 * explicit qualifiers. create obtains the declaring producer through the supplier and returns
 * currentAccessToken from it.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.AccessTokenCredential;
import io.quarkus.oidc.OidcTokenCredential;
import io.quarkus.security.credential.Credential;
import io.quarkus.security.credential.TokenCredential;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean extends AbstractBean<AccessTokenCredential> {

    private final Supplier<?> declaringProviderSupplier;

    public OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(Supplier<?> declaringProviderSupplier) {
        super("3dc99e79d7caf2281a25fb4ecc80ede9a74fc183", OidcTokenCredentialProducer.class, RequestScoped.class,
                Set.of(Object.class, AccessTokenCredential.class, OidcTokenCredential.class, Credential.class, TokenCredential.class), null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public AccessTokenCredential create(CreationalContext<AccessTokenCredential> creationalContext) {
        OidcTokenCredentialProducer declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.currentAccessToken();
    }

    /**
     * Alternative priority 1; among the credential beans only this one returns a priority, while
     * the ID-token and refresh-token beans share its Credential and TokenCredential types without
     * one.
     */
    @Override
    public Integer getAlternativePriority() {
        return 1;
    }
}
