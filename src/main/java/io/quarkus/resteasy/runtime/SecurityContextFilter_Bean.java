/*
 * Defines the singleton SecurityContextFilter bean typed Object and SecurityContextFilter. create
 * makes a new filter and sets its currentIdentityAssociation field from the first supplier and its
 * old field from the second; the constructor keeps s1 and s2 in that order, so swapping the
 * arguments would swap the two injected values.
 */
package io.quarkus.resteasy.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class SecurityContextFilter_Bean extends AbstractBean<SecurityContextFilter> {

    private final Supplier<?> currentIdentityAssociationProviderSupplier;
    private final Supplier<?> oldProviderSupplier;

    public SecurityContextFilter_Bean(Supplier<?> s1, Supplier<?> s2) {
        super("b0199774d40f61a31a7759e187d375cf907da6a2", SecurityContextFilter.class, Singleton.class,
                Set.of(Object.class, SecurityContextFilter.class), null);
        this.currentIdentityAssociationProviderSupplier = s1;
        this.oldProviderSupplier = s2;
    }

    @Override
    public SecurityContextFilter create(CreationalContext<SecurityContextFilter> ctx) {
        SecurityContextFilter instance = new SecurityContextFilter();
        instance.currentIdentityAssociation = reference(currentIdentityAssociationProviderSupplier, ctx);
        instance.old = reference(oldProviderSupplier, ctx);
        return instance;
    }
}
