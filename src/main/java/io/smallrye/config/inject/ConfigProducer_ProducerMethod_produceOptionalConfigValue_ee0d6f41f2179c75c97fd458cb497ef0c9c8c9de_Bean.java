/*
 * Produces Optional values for ConfigProperty-qualified injection points. It calls
 * ConfigProducer.produceOptionalConfigValue with the injection point fetched during create.
 * Dependent scope means each injection point triggers its own call.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.setup.AbstractBean;

import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean extends AbstractBean<Optional<?>> {

    private final Supplier<?> declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean(Supplier<?> declaringProviderSupplier) {
        // The bean is typed as Optional<T>, with T a type variable bounded by Object, rather than
        // as an Optional of one fixed element type.
        super("063b45127b11d19c135288bd03ecc4e0b1d9694b", ConfigProducer.class, Dependent.class,
                Set.of(Object.class, new ParameterizedTypeImpl(Optional.class, new TypeVariableImpl<>("T", Object.class))),
                Set.of(Any.Literal.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("", "")));
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Optional<?> create(CreationalContext<Optional<?>> creationalContext) {
        ConfigProducer declaring = reference(declaringProviderSupplier, creationalContext);
        // The injection point supplies the declared Optional type along with its qualifier, and is
        // passed on unchanged.
        InjectionPoint ip = InjectionPointProvider.get();
        return declaring.produceOptionalConfigValue(ip);
    }
}
