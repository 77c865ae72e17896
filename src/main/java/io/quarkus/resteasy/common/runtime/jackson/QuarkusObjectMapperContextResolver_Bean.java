/*
 * Defines the application-scoped QuarkusObjectMapperContextResolver bean. Its type set adds
 * ContextResolver<ObjectMapper>, built with ParameterizedTypeImpl, so the resolver can be found by
 * the JAX-RS generic interface as well as by its own class. create makes a new resolver and sets
 * its objectMapper field from the stored supplier before returning it.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.ext.ContextResolver;

public class QuarkusObjectMapperContextResolver_Bean extends AbstractBean<QuarkusObjectMapperContextResolver> {

    private final Supplier<?> objectMapperProviderSupplier;

    public QuarkusObjectMapperContextResolver_Bean(Supplier<?> objectMapperProviderSupplier) {
        super("cbba353b3c7a0af2446e2b6ef595047923f869bd", QuarkusObjectMapperContextResolver.class, ApplicationScoped.class,
                Set.of(Object.class, QuarkusObjectMapperContextResolver.class,
                        new ParameterizedTypeImpl(ContextResolver.class, ObjectMapper.class)),
                null);
        this.objectMapperProviderSupplier = objectMapperProviderSupplier;
    }

    @Override
    public QuarkusObjectMapperContextResolver create(CreationalContext<QuarkusObjectMapperContextResolver> creationalContext) {
        QuarkusObjectMapperContextResolver instance = new QuarkusObjectMapperContextResolver();
        instance.objectMapper = reference(objectMapperProviderSupplier, creationalContext);
        return instance;
    }
}
