/*
 * Produces String values for ConfigProperty-qualified injection points. It calls
 * ConfigProducer.produceStringConfigProperty with the injection point obtained from
 * InjectionPointProvider during create. The Dependent scope makes every injection a fresh call.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.AbstractBean;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean extends AbstractBean<String> {

    private final Supplier<?> declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(Supplier<?> declaringProviderSupplier) {
        // Besides String, the bean is typed as CharSequence, Comparable<String>, Serializable and
        // Object, so injection points of those types with the same qualifier can also match.
        super("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", ConfigProducer.class, Dependent.class,
                Set.of(Object.class, Serializable.class, CharSequence.class, new ParameterizedTypeImpl(Comparable.class, String.class), String.class),
                Set.of(Any.Literal.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("", "")));
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String create(CreationalContext<String> creationalContext) {
        ConfigProducer declaring = reference(declaringProviderSupplier, creationalContext);
        // The injection point is read during create, so it reflects the point being filled at that
        // moment.
        InjectionPoint ip = InjectionPointProvider.get();
        return declaring.produceStringConfigProperty(ip);
    }
}
