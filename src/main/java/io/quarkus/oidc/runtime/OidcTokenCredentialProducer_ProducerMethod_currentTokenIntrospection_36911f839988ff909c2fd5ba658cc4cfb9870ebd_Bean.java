/*
 * Exposes OidcTokenCredentialProducer.currentTokenIntrospection() as a request-scoped bean typed
 * TokenIntrospection, AbstractJsonObjectResponse and Object; create obtains the declaring producer
 * through the supplier and delegates to it. The UserInfo bean lists AbstractJsonObjectResponse
 * too, so an unqualified injection point of that type matches both beans.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.TokenIntrospection;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean extends AbstractBean<TokenIntrospection> {

    private final Supplier<?> declaringProviderSupplier;

    public OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean(Supplier<?> declaringProviderSupplier) {
        super("45cd523fac5f59673a8375cffef051dcc3039499", OidcTokenCredentialProducer.class, RequestScoped.class,
                Set.of(Object.class, TokenIntrospection.class, AbstractJsonObjectResponse.class), null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public TokenIntrospection create(CreationalContext<TokenIntrospection> creationalContext) {
        OidcTokenCredentialProducer declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.currentTokenIntrospection();
    }
}
