/*
 * Exposes OidcTokenCredentialProducer.currentUserInfo() as a request-scoped bean typed UserInfo,
 * AbstractJsonObjectResponse and Object; create obtains the declaring producer through the
 * supplier and returns currentUserInfo. AbstractJsonObjectResponse is shared with the
 * token-introspection bean, so only the UserInfo type selects this bean alone.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.UserInfo;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean extends AbstractBean<UserInfo> {

    private final Supplier<?> declaringProviderSupplier;

    public OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(Supplier<?> declaringProviderSupplier) {
        super("285b82cb455f2d48103797b61bb4e30c498fc5b3", OidcTokenCredentialProducer.class, RequestScoped.class,
                Set.of(Object.class, UserInfo.class, AbstractJsonObjectResponse.class), null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public UserInfo create(CreationalContext<UserInfo> creationalContext) {
        OidcTokenCredentialProducer declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.currentUserInfo();
    }
}
