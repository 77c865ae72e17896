/*
 * Defines how the container creates the request-scoped OidcConfigurationMetadataProducer. The
 * constructor passes the bean's identifier, scope and type set (Object and the class itself, with
 * no explicit qualifiers) to AbstractBean. create builds a fresh producer, then sets its identity
 * and tenantConfig fields from the two suppliers held here.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcConfigurationMetadataProducer_Bean extends AbstractBean<OidcConfigurationMetadataProducer> {

    private final Supplier<?> identityProviderSupplier;
    private final Supplier<?> tenantConfigProviderSupplier;

    public OidcConfigurationMetadataProducer_Bean(Supplier<?> s1, Supplier<?> s2) {
        super("e45c8e303edf247e1d082c9a6a35217c9610c7b7", OidcConfigurationMetadataProducer.class, RequestScoped.class,
                Set.of(Object.class, OidcConfigurationMetadataProducer.class), null);
        this.identityProviderSupplier = s1;
        this.tenantConfigProviderSupplier = s2;
    }

    @Override
    public OidcConfigurationMetadataProducer create(CreationalContext<OidcConfigurationMetadataProducer> ctx) {
        OidcConfigurationMetadataProducer instance = new OidcConfigurationMetadataProducer();
        // Suppliers are stored in constructor order: s1 feeds identity and s2 feeds tenantConfig,
        // so callers must pass them in that order or the two fields get each other's values.
        instance.identity = reference(identityProviderSupplier, ctx);
        instance.tenantConfig = reference(tenantConfigProviderSupplier, ctx);
        return instance;
    }
}
