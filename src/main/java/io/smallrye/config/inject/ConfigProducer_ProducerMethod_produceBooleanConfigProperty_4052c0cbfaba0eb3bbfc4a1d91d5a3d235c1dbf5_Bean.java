/*
 * Produces Boolean values for ConfigProperty-qualified injection points. Each value comes from
 * ConfigProducer.produceBooleanConfigProperty, called with the injection point taken during
 * create. Dependent scope makes each injection a separate call.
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

public class ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean extends AbstractBean<Boolean> {

    private final Supplier<?> declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(Supplier<?> declaringProviderSupplier) {
        // The types are Boolean, Comparable<Boolean>, Serializable and Object, with no Number. The
        // qualifiers are Any and the ConfigProperty literal.
        super("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", ConfigProducer.class, Dependent.class,
                Set.of(Object.class, Serializable.class, Boolean.class, new ParameterizedTypeImpl(Comparable.class, Boolean.class)),
                Set.of(Any.Literal.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("", "")));
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Boolean create(CreationalContext<Boolean> creationalContext) {
        ConfigProducer declaring = reference(declaringProviderSupplier, creationalContext);
        // The injection point read here is handed to the producer method as its only argument.
        InjectionPoint ip = InjectionPointProvider.get();
        return declaring.produceBooleanConfigProperty(ip);
    }
}
