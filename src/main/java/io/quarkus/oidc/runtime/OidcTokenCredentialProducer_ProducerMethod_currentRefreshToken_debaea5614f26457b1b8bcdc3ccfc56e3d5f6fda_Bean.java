/*
 * Exposes OidcTokenCredentialProducer.currentRefreshToken() as a request-scoped bean typed
 * RefreshToken, TokenCredential, Credential and Object. It does not list OidcTokenCredential, so
 * injection points of that type never resolve to it. create obtains the declaring producer through
 * the supplier and returns currentRefreshToken.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.RefreshToken;
import io.quarkus.security.credential.Credential;
import io.quarkus.security.credential.TokenCredential;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean extends AbstractBean<RefreshToken> {

    private final Supplier<?> declaringProviderSupplier;

    public OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean(Supplier<?> declaringProviderSupplier) {
        super("a537fbe3d2916b5ccb92e4d59a23eef4776e63c3", OidcTokenCredentialProducer.class, RequestScoped.class,
                Set.of(Object.class, RefreshToken.class, Credential.class, TokenCredential.class), null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public RefreshToken create(CreationalContext<RefreshToken> creationalContext) {
        OidcTokenCredentialProducer declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.currentRefreshToken();
    }
}
