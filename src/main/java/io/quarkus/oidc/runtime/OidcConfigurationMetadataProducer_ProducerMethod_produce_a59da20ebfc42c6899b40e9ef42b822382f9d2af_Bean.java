/*
 * Exposes the value returned by OidcConfigurationMetadataProducer.produce() as a request-scoped
 * bean of type OidcConfigurationMetadata. The bean class given to AbstractBean is the declaring
 * producer, but the type set holds only Object and OidcConfigurationMetadata, so injection points
 * match on the produced type. Each create call first obtains the declaring producer through its
 * supplier, then calls produce on it.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.OidcConfigurationMetadata;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean
        extends AbstractBean<OidcConfigurationMetadata> {

    private final Supplier<?> declaringProviderSupplier;

    public OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean(Supplier<?> declaringProviderSupplier) {
        super("b6752e4aa9abb93af1de352bc7a5e68261ab926a", OidcConfigurationMetadataProducer.class, RequestScoped.class,
                Set.of(Object.class, OidcConfigurationMetadata.class), null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public OidcConfigurationMetadata create(CreationalContext<OidcConfigurationMetadata> creationalContext) {
        OidcConfigurationMetadataProducer declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.produce();
    }
}
