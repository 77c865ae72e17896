/*
 * Singleton bean for RegisterSerializersAndDeserializersCustomizer. It exposes the bean under its
 * own class, ObjectMapperCustomizer and Comparable of ObjectMapperCustomizer, with default
 * qualifiers.
 */
package io.quarkus.jackson.customizer;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RegisterSerializersAndDeserializersCustomizer_Bean extends AbstractBean<RegisterSerializersAndDeserializersCustomizer> {

    public RegisterSerializersAndDeserializersCustomizer_Bean() {
        // Because ObjectMapperCustomizer is in the type set, lookups by that interface can find
        // this bean, such as the Instance of ObjectMapperCustomizer injected into the objectMapper
        // producer method.
        super("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", RegisterSerializersAndDeserializersCustomizer.class, Singleton.class,
                Set.of(Object.class, ObjectMapperCustomizer.class, RegisterSerializersAndDeserializersCustomizer.class,
                        new ParameterizedTypeImpl(Comparable.class, ObjectMapperCustomizer.class)), null);
    }

    @Override
    public RegisterSerializersAndDeserializersCustomizer create(CreationalContext<RegisterSerializersAndDeserializersCustomizer> creationalContext) {
        // The no-argument constructor is used and nothing is injected, so creationalContext goes
        // unused.
        return new RegisterSerializersAndDeserializersCustomizer();
    }
}
