/*
 * Registers the application-scoped KafkaCDIEvents bean. Its two Event fields are filled in
 * directly after construction, one for Kafka consumers and one for producers, each built by the
 * event helper.
 */
package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.arc.setup.AbstractBean;

import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.producer.Producer;

public class KafkaCDIEvents_Bean extends AbstractBean<KafkaCDIEvents> {

    public KafkaCDIEvents_Bean() {
        super("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c", KafkaCDIEvents.class, ApplicationScoped.class,
                Set.of(Object.class, KafkaCDIEvents.class), null);
    }

    /**
     * Builds an Event handle whose payload type is the given class with two wildcard type
     * arguments. For example, Consumer.class gives Event<Consumer<?, ?>>. The handle has no extra
     * qualifiers, because the qualifier set passed is empty.
     */
    private static <X> Event<X> event(Class<?> type, CreationalContext<?> ctx) {
        return reference(new FixedValueSupplier<>(new EventProvider<>(new ParameterizedTypeImpl(Event.class,
                new ParameterizedTypeImpl(type, WildcardTypeImpl.defaultInstance(), WildcardTypeImpl.defaultInstance())),
                new HashSet<>())), ctx);
    }

    @Override
    public KafkaCDIEvents create(CreationalContext<KafkaCDIEvents> ctx) {
        // The fields are assigned after the no-argument constructor returns, so KafkaCDIEvents
        // must not use them inside its own constructor.
        KafkaCDIEvents instance = new KafkaCDIEvents();
        instance.consumerEvent = event(Consumer.class, ctx);
        instance.producerEvent = event(Producer.class, ctx);
        return instance;
    }
}
