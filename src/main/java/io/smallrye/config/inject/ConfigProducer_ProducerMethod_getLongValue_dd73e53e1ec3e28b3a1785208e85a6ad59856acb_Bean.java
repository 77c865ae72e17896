/*
 * Produces Long values for ConfigProperty-qualified injection points by passing the injection
 * point under construction to ConfigProducer.getLongValue. Dependent scope gives each injection
 * point its own call.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.setup.AbstractBean;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

public class ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean extends AbstractBean<Long> {

    private final Supplier<?> declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean(Supplier<?> declaringProviderSupplier) {
        // This mirrors the Integer producer with Long types: Long, Number, Comparable<Long>,
        // Serializable and Object.
        super("004b18818ed475f7f02634ca034843f72a0f4354", ConfigProducer.class, Dependent.class,
                Set.of(Object.class, Serializable.class, new ParameterizedTypeImpl(Comparable.class, Long.class), Long.class, Number.class),
                Set.of(Any.Literal.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("", "")));
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Long create(CreationalContext<Long> creationalContext) {
        ConfigProducer declaring = reference(declaringProviderSupplier, creationalContext);
        // The injection point is fetched inside create, so each call receives the point currently
        // being injected.
        InjectionPoint ip = InjectionPointProvider.get();
        return declaring.getLongValue(ip);
    }
}
