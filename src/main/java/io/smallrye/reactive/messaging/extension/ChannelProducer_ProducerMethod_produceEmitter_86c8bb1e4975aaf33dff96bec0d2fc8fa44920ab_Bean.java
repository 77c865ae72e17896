/*
 * Registers ChannelProducer's produceEmitter method as a dependent-scoped producer of Emitter<T>,
 * qualified with Any and a Channel literal whose value is empty. Each creation resolves the
 * declaring ChannelProducer and asks it for an emitter, passing the injection point currently
 * being served.
 */
package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Emitter;

public class ChannelProducer_ProducerMethod_produceEmitter_86c8bb1e4975aaf33dff96bec0d2fc8fa44920ab_Bean extends AbstractBean<Emitter<?>> {

    private final Supplier<?> declaringProviderSupplier;

    public ChannelProducer_ProducerMethod_produceEmitter_86c8bb1e4975aaf33dff96bec0d2fc8fa44920ab_Bean(Supplier<?> declaringProviderSupplier) {
        // The bean class is the declaring ChannelProducer, and the types are Object and Emitter
        // with a type variable T bounded by Object, so the producer matches Emitter requests for
        // any payload type.
        super("df53b0b285e42afa6bcfb7fee4c7ae134c5a4716", ChannelProducer.class, Dependent.class,
                Set.of(Object.class, new ParameterizedTypeImpl(Emitter.class, new TypeVariableImpl<>("T", Object.class))),
                Set.of(Any.Literal.INSTANCE, new Channel_Shared_AnnotationLiteral("")));
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Emitter<?> create(CreationalContext<Emitter<?>> creationalContext) {
        ChannelProducer declaring = reference(declaringProviderSupplier, creationalContext);
        // With Dependent scope, create runs for each injection point, and
        // InjectionPointProvider.get() hands that point to produceEmitter.
        return declaring.produceEmitter(InjectionPointProvider.get());
    }
}
