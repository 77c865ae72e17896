/*
 * Defines the request-scoped OidcTokenCredentialProducer bean with types Object and its own class;
 * create makes a new producer and sets its identity field from the stored supplier before
 * returning it.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcTokenCredentialProducer_Bean extends AbstractBean<OidcTokenCredentialProducer> {

    private final Supplier<?> identityProviderSupplier;

    public OidcTokenCredentialProducer_Bean(Supplier<?> s1) {
        super("d424182439546ee18c1ffb564ed4c460d0e714dc", OidcTokenCredentialProducer.class, RequestScoped.class,
                Set.of(Object.class, OidcTokenCredentialProducer.class), null);
        this.identityProviderSupplier = s1;
    }

    @Override
    public OidcTokenCredentialProducer create(CreationalContext<OidcTokenCredentialProducer> ctx) {
        OidcTokenCredentialProducer instance = new OidcTokenCredentialProducer();
        instance.identity = reference(identityProviderSupplier, ctx);
        return instance;
    }
}
