/*
 * Produces a request-scoped java.security.Principal by calling principal() on a
 * SecurityIdentityAssociation, which is passed as the declaring class. create obtains the
 * association through the supplier given at construction and returns its result unchanged. The
 * bean is offered only as Object and Principal.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.security.Principal;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean
        extends AbstractBean<Principal> {

    private final Supplier<?> declaringProviderSupplier;

    public SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(Supplier<?> declaringProviderSupplier) {
        super("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", SecurityIdentityAssociation.class, RequestScoped.class,
                Set.of(Object.class, Principal.class), null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Principal create(CreationalContext<Principal> creationalContext) {
        // The association is resolved with the same creational context passed to create, and only
        // when a Principal is actually built.
        SecurityIdentityAssociation declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.principal();
    }
}
