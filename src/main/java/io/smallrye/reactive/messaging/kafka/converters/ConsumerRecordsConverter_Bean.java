/*
 * Registers the application-scoped ConsumerRecordsConverter bean, created with its no-argument
 * constructor.
 */
package io.smallrye.reactive.messaging.kafka.converters;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.MessageConverter;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.Prioritized;

public class ConsumerRecordsConverter_Bean extends AbstractBean<ConsumerRecordsConverter> {

    public ConsumerRecordsConverter_Bean() {
        // Exposed as MessageConverter and Prioritized as well as its own class, so an injection of
        // either interface can include this converter.
        super("ebcac6fbbbe6d158dd74f792b5a0ff500b34f99e", ConsumerRecordsConverter.class, ApplicationScoped.class,
                Set.of(Object.class, MessageConverter.class, ConsumerRecordsConverter.class, Prioritized.class), null);
    }

    @Override
    public ConsumerRecordsConverter create(CreationalContext<ConsumerRecordsConverter> creationalContext) {
        return new ConsumerRecordsConverter();
    }
}
