/*
 * Produces Map values for ConfigProperty-qualified injection points. It calls
 * ConfigProducer.producesMapConfigProperty with the injection point fetched during create.
 * Dependent scope runs create for each injection point.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.setup.AbstractBean;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean extends AbstractBean<Map<?, ?>> {

    private final Supplier<?> declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean(Supplier<?> declaringProviderSupplier) {
        // The bean is declared as Map<K, V>, with K and V type variables bounded by Object, rather
        // than as a Map with fixed key and value types.
        super("feda5c757a4b959760a8b53fdb04a50b0db744c2", ConfigProducer.class, Dependent.class,
                Set.of(Object.class, new ParameterizedTypeImpl(Map.class, new TypeVariableImpl<>("K", Object.class), new TypeVariableImpl<>("V", Object.class))),
                Set.of(Any.Literal.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("", "")));
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Map<?, ?> create(CreationalContext<Map<?, ?>> creationalContext) {
        ConfigProducer declaring = reference(declaringProviderSupplier, creationalContext);
        // The injection point passes the declared Map type and qualifier through to the producer
        // method unchanged.
        InjectionPoint ip = InjectionPointProvider.get();
        return declaring.producesMapConfigProperty(ip);
    }
}
