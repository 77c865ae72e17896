/*
 * Defines the request-scoped SecurityIdentityAssociation bean, offered as Object,
 * CurrentIdentityAssociation and its own class. Callers get one shared
 * SecurityIdentityAssociation_ClientProxy from get. create builds the actual per-request object
 * and hands it the identity provider manager from the supplier.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.CurrentIdentityAssociation;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SecurityIdentityAssociation_Bean extends AbstractBean<SecurityIdentityAssociation> {

    /**
     * Built once together with the bean, so every get call returns this same proxy object.
     */
    private final SecurityIdentityAssociation_ClientProxy proxy = new SecurityIdentityAssociation_ClientProxy(this);

    private final Supplier<?> identityProviderManagerProviderSupplier;

    public SecurityIdentityAssociation_Bean(Supplier<?> s1) {
        super("aba1c02763d7b5960e5b4bb68a012c84567f5f56", SecurityIdentityAssociation.class, RequestScoped.class,
                Set.of(Object.class, CurrentIdentityAssociation.class, SecurityIdentityAssociation.class), null);
        this.identityProviderManagerProviderSupplier = s1;
    }

    /**
     * Overrides get to return the proxy instead of a new instance, so create does not run here.
     */
    @Override
    public SecurityIdentityAssociation get(CreationalContext<SecurityIdentityAssociation> creationalContext) {
        return proxy;
    }

    @Override
    public SecurityIdentityAssociation create(CreationalContext<SecurityIdentityAssociation> ctx) {
        SecurityIdentityAssociation instance = new SecurityIdentityAssociation();
        instance.identityProviderManager = reference(identityProviderManagerProviderSupplier, ctx);
        return instance;
    }
}
