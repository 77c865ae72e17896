/*
 * Singleton default bean producing a Map of String to Object, qualified with Identifier
 * "default-kafka-broker" and Any. create calls createKafkaRuntimeConfig on a
 * KafkaRuntimeConfigProducer instance, passing a Config and an ApplicationConfig resolved from
 * suppliers.
 */
package io.quarkus.kafka.client.runtime;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.runtime.ApplicationConfig;
import io.smallrye.common.annotation.Identifier;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.Config;

public class KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean extends AbstractBean<Map<String, Object>> {

    /**
     * Supplies the KafkaRuntimeConfigProducer bean (s1).
     */
    private final Supplier<?> declaringProviderSupplier;
    /**
     * s2 is stored as given, without injection-point metadata, and resolved directly in create.
     */
    private final Supplier<?> configProviderSupplier;
    /**
     * s3 wrapped as the injection point at parameter index 1.
     */
    private final Supplier<?> appProviderSupplier;

    public KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean(Supplier<?> s1,
            Supplier<?> s2, Supplier<?> s3) {
        // Only injection points that carry the Identifier "default-kafka-broker" qualifier, or
        // Any, match this map. An unqualified Map injection does not.
        super("89f52c0cb4b303dc092ae844ae9891d3fadcd208", KafkaRuntimeConfigProducer.class, Singleton.class,
                Set.of(Object.class, new ParameterizedTypeImpl(Map.class, String.class, Object.class)),
                Set.of(Identifier.Literal.of("default-kafka-broker"), Any.Literal.INSTANCE));
        this.declaringProviderSupplier = s1;
        this.configProviderSupplier = s2;
        // The method is found by its parameter types, Config then ApplicationConfig, so a change
        // to that signature must be made here too.
        this.appProviderSupplier = injectionPoint(s3, ApplicationConfig.class, Qualifiers.IP_DEFAULT_QUALIFIERS,
                Reflections.findMethod(KafkaRuntimeConfigProducer.class, "createKafkaRuntimeConfig", Config.class, ApplicationConfig.class), 1);
    }

    @Override
    public Map<String, Object> create(CreationalContext<Map<String, Object>> creationalContext) {
        KafkaRuntimeConfigProducer declaring = reference(declaringProviderSupplier, creationalContext);
        // The arguments are resolved in order: config first, then the application config. Both are
        // children of the same creationalContext.
        return declaring.createKafkaRuntimeConfig(reference(configProviderSupplier, creationalContext),
                reference(appProviderSupplier, creationalContext));
    }

    @Override
    public boolean isDefaultBean() {
        // Another bean of the same type and qualifiers takes precedence over this default bean.
        return true;
    }
}
