/*
 * Produces Integer values for injection points qualified with ConfigProperty. Each value comes
 * from ConfigProducer.getIntegerValue, called with the injection point being filled. Because the
 * scope is Dependent, create runs once per such injection point, so each gets its own value.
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

public class ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean extends AbstractBean<Integer> {

    private final Supplier<?> declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(Supplier<?> declaringProviderSupplier) {
        // The types include Number and Comparable<Integer> besides Integer. The qualifiers are Any
        // and a ConfigProperty literal.
        super("7614d554465a42123af466f0ff9687b05f2d2ff7", ConfigProducer.class, Dependent.class,
                Set.of(Object.class, Serializable.class, new ParameterizedTypeImpl(Comparable.class, Integer.class), Integer.class, Number.class),
                Set.of(Any.Literal.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("", "")));
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Integer create(CreationalContext<Integer> creationalContext) {
        ConfigProducer declaring = reference(declaringProviderSupplier, creationalContext);
        // The injection point is read from InjectionPointProvider during create and passed on to
        // getIntegerValue unchanged.
        InjectionPoint ip = InjectionPointProvider.get();
        return declaring.getIntegerValue(ip);
    }
}
