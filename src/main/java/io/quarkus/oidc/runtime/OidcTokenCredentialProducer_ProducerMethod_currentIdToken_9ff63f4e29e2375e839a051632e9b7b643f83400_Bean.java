/*
 * Exposes OidcTokenCredentialProducer.currentIdToken() as a request-scoped bean typed
 * IdTokenCredential, OidcTokenCredential, TokenCredential, Credential and Object, with no explicit
 * qualifiers. create obtains the declaring producer through the supplier and returns
 * currentIdToken. Unlike the access-token credential bean, this one returns no alternative
 * priority, though both list OidcTokenCredential.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.IdTokenCredential;
import io.quarkus.oidc.OidcTokenCredential;
import io.quarkus.security.credential.Credential;
import io.quarkus.security.credential.TokenCredential;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean extends AbstractBean<IdTokenCredential> {

    private final Supplier<?> declaringProviderSupplier;

    public OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(Supplier<?> declaringProviderSupplier) {
        super("4fb3aa8f559ac990453f4946b393e244f7a296fb", OidcTokenCredentialProducer.class, RequestScoped.class,
                Set.of(Object.class, IdTokenCredential.class, OidcTokenCredential.class, Credential.class, TokenCredential.class), null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public IdTokenCredential create(CreationalContext<IdTokenCredential> creationalContext) {
        OidcTokenCredentialProducer declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.currentIdToken();
    }
}
