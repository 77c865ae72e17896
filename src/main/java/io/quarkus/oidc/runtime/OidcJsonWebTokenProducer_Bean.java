/*
 * Defines the request-scoped OidcJsonWebTokenProducer bean, typed Object and its own class; create
 * makes a new producer and sets its identity field from the stored supplier.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcJsonWebTokenProducer_Bean extends AbstractBean<OidcJsonWebTokenProducer> {

    private final Supplier<?> identityProviderSupplier;

    public OidcJsonWebTokenProducer_Bean(Supplier<?> s1) {
        super("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216", OidcJsonWebTokenProducer.class, RequestScoped.class,
                Set.of(Object.class, OidcJsonWebTokenProducer.class), null);
        this.identityProviderSupplier = s1;
    }

    @Override
    public OidcJsonWebTokenProducer create(CreationalContext<OidcJsonWebTokenProducer> ctx) {
        OidcJsonWebTokenProducer instance = new OidcJsonWebTokenProducer();
        instance.identity = reference(identityProviderSupplier, ctx);
        return instance;
    }

    /**
     * Alternative priority of this bean; the value 2 is higher than the 1 returned by the
     * OidcTokenCredentialProducer access-token credential bean.
     */
    @Override
    public Integer getAlternativePriority() {
        return 2;
    }
}
