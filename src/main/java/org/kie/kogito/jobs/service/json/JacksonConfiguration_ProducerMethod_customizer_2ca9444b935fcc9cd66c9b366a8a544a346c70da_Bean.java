/*
 * Registers the singleton ObjectMapperCustomizer produced by JacksonConfiguration.customizer.
 * create first resolves the declaring JacksonConfiguration bean through the supplier, then calls
 * the producer method on it. Because of the singleton scope, this normally happens once.
 */
package org.kie.kogito.jobs.service.json;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class JacksonConfiguration_ProducerMethod_customizer_2ca9444b935fcc9cd66c9b366a8a544a346c70da_Bean extends AbstractBean<ObjectMapperCustomizer> {

    private final Supplier<?> declaringProviderSupplier;

    public JacksonConfiguration_ProducerMethod_customizer_2ca9444b935fcc9cd66c9b366a8a544a346c70da_Bean(Supplier<?> declaringProviderSupplier) {
        // The bean types include Comparable<ObjectMapperCustomizer>, so the customizer can also be
        // matched by that parameterized type.
        super("77da0f5cc663c4e575ffadac31d2b900a661590e", JacksonConfiguration.class, Singleton.class,
                Set.of(Object.class, ObjectMapperCustomizer.class, new ParameterizedTypeImpl(Comparable.class, ObjectMapperCustomizer.class)),
                null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public ObjectMapperCustomizer create(CreationalContext<ObjectMapperCustomizer> creationalContext) {
        // The declaring bean must be resolved first, because customizer is an instance method.
        JacksonConfiguration declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.customizer();
    }
}
