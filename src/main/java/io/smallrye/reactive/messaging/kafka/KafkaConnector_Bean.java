/*
 * Registers the application-scoped KafkaConnector bean under the connector name smallrye-kafka.
 * create builds the connector and fills five fields: three Instance lookups qualified with @Any,
 * made through any, and two references from suppliers handed to the constructor. It then calls
 * init last, once every field is set.
 */
package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.health.HealthReporter;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.reactive.messaging.spi.ConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.ConnectorLiteral;
import org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory;

public class KafkaConnector_Bean extends AbstractBean<KafkaConnector> {

    /**
     * Supplier for the executionHolder reference; it is resolved again on each create call.
     */
    private final Supplier<?> executionHolderProviderSupplier;
    private final Supplier<?> kafkaCDIEventsProviderSupplier;

    public KafkaConnector_Bean(Supplier<?> s1, Supplier<?> s2) {
        // The bean is exposed as the incoming, outgoing and health-reporting types. The
        // ConnectorLiteral qualifier lets a lookup by the name smallrye-kafka select this bean.
        super("74497f51b2a30be0f52beb67aa06298d11892e43", KafkaConnector.class, ApplicationScoped.class,
                Set.of(Object.class, HealthReporter.class, KafkaConnector.class, ConnectorFactory.class,
                        IncomingConnectorFactory.class, OutgoingConnectorFactory.class),
                Set.of(Any.Literal.INSTANCE, ConnectorLiteral.of("smallrye-kafka")));
        this.executionHolderProviderSupplier = s1;
        this.kafkaCDIEventsProviderSupplier = s2;
    }

    /**
     * The field name must match a field declared on KafkaConnector, because Reflections.findField
     * looks it up by that name. Position -1 is passed here, whereas ConnectorFactories_Bean passes
     * a constructor parameter index.
     */
    private <X> Instance<X> any(Type type, String field, CreationalContext<?> ctx) {
        return reference(instance(new ParameterizedTypeImpl(Instance.class, type), Set.of(Any.Literal.INSTANCE),
                Reflections.findField(KafkaConnector.class, field), -1), ctx);
    }

    @Override
    public KafkaConnector create(CreationalContext<KafkaConnector> ctx) {
        KafkaConnector instance = new KafkaConnector();
        // Yields an Instance<Map<String, Object>>, so every bean of that map type is reachable
        // through the @Any qualifier.
        instance.configurations = any(new ParameterizedTypeImpl(Map.class, String.class, Object.class), "configurations", ctx);
        instance.consumerRebalanceListeners = any(KafkaConsumerRebalanceListener.class, "consumerRebalanceListeners", ctx);
        // The handler type carries a wildcard argument, giving DeserializationFailureHandler<?>,
        // so handlers of any generic type are included.
        instance.deserializationFailureHandlers = any(new ParameterizedTypeImpl(DeserializationFailureHandler.class,
                WildcardTypeImpl.defaultInstance()), "deserializationFailureHandlers", ctx);
        instance.executionHolder = reference(executionHolderProviderSupplier, ctx);
        instance.kafkaCDIEvents = reference(kafkaCDIEventsProviderSupplier, ctx);
        // init runs only after all five fields are assigned; calling it earlier would leave it
        // reading null fields.
        instance.init();
        return instance;
    }
}
