/*
 * Defines the request-scoped SecurityIdentityProxy bean, offered under the SecurityIdentity type
 * as well as its own class. As in SecurityIdentityAssociation_Bean, get returns one
 * SecurityIdentityProxy_ClientProxy built with the bean. create builds the real instance and fills
 * its association field from the supplier.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SecurityIdentityProxy_Bean extends AbstractBean<SecurityIdentityProxy> {

    private final SecurityIdentityProxy_ClientProxy proxy = new SecurityIdentityProxy_ClientProxy(this);

    private final Supplier<?> associationProviderSupplier;

    public SecurityIdentityProxy_Bean(Supplier<?> s1) {
        super("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", SecurityIdentityProxy.class, RequestScoped.class,
                Set.of(Object.class, SecurityIdentity.class, SecurityIdentityProxy.class), null);
        this.associationProviderSupplier = s1;
    }

    @Override
    public SecurityIdentityProxy get(CreationalContext<SecurityIdentityProxy> creationalContext) {
        return proxy;
    }

    @Override
    public SecurityIdentityProxy create(CreationalContext<SecurityIdentityProxy> ctx) {
        // The association is assigned after the no-argument constructor returns, so the field is
        // still unset while that constructor runs.
        SecurityIdentityProxy instance = new SecurityIdentityProxy();
        instance.association = reference(associationProviderSupplier, ctx);
        return instance;
    }
}
