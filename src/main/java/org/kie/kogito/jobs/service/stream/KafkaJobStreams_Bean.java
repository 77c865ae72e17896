/*
 * Describes KafkaJobStreams to the dependency injection container as an application-scoped bean
 * whose types are Object and KafkaJobStreams, and builds it from four suppliers, one per
 * constructor parameter. The constructor registers injection points carrying the same qualifiers
 * as the annotations on the KafkaJobStreams constructor. create then resolves each supplier
 * against the creational context and passes the results in parameter order.
 */
package org.kie.kogito.jobs.service.stream;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.AbstractBean;

import java.lang.reflect.Constructor;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Emitter;

public class KafkaJobStreams_Bean extends AbstractBean<KafkaJobStreams> {

    /**
     * Takes the first public constructor by reflection. KafkaJobStreams declares one constructor,
     * and the indexes 1 to 3 below are positions in its parameter list.
     */
    private static final Constructor<?> CONSTRUCTOR = KafkaJobStreams.class.getConstructors()[0];

    private final Supplier<?> objectMapperProviderSupplier;
    private final Supplier<?> enabledProviderSupplier;
    private final Supplier<?> emitterProviderSupplier;
    private final Supplier<?> urlProviderSupplier;

    public KafkaJobStreams_Bean(Supplier<?> s1, Supplier<?> s2, Supplier<?> s3, Supplier<?> s4) {
        super("a9ddeb088941fd99fb7ef1dd29197f81590b29c7", KafkaJobStreams.class, ApplicationScoped.class,
                Set.of(Object.class, KafkaJobStreams.class), null);
        // The ObjectMapper, parameter 0, is used as given, with no injection point registered.
        this.objectMapperProviderSupplier = s1;
        // Registers Optional<Boolean> with the config-property qualifier and no default value,
        // matching the enabled parameter at position 1.
        this.enabledProviderSupplier = injectionPoint(s2, new ParameterizedTypeImpl(Optional.class, Boolean.class),
                Set.of(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, "kogito.jobs-service.kafka.enabled")),
                CONSTRUCTOR, 1);
        this.emitterProviderSupplier = injectionPoint(s3, new ParameterizedTypeImpl(Emitter.class, String.class),
                Set.of(new Channel_Shared_AnnotationLiteral("kogito-job-service-job-status-events")), CONSTRUCTOR, 2);
        this.urlProviderSupplier = injectionPoint(s4, String.class,
                Set.of(new ConfigProperty_Shared_AnnotationLiteral("http://localhost:8080", "kogito.service.url")), CONSTRUCTOR, 3);
    }

    @Override
    public KafkaJobStreams create(CreationalContext<KafkaJobStreams> ctx) {
        // Argument order must match the constructor: mapper, enabled flag, emitter, URL.
        return new KafkaJobStreams(reference(objectMapperProviderSupplier, ctx), reference(enabledProviderSupplier, ctx),
                reference(emitterProviderSupplier, ctx), reference(urlProviderSupplier, ctx));
    }
}
