/*
 * Registers the application-scoped ConsumerRecordConverter bean, created with its no-argument
 * constructor.
 */
package io.smallrye.reactive.messaging.kafka.converters;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.MessageConverter;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.Prioritized;

public class ConsumerRecordConverter_Bean extends AbstractBean<ConsumerRecordConverter> {

    public ConsumerRecordConverter_Bean() {
        // Listing MessageConverter and Prioritized among the types lets lookups of converters by
        // interface find this bean and read its priority.
        super("9ba5dc69b94bc805862edc7b57f3fe6938d28ae4", ConsumerRecordConverter.class, ApplicationScoped.class,
                Set.of(Object.class, MessageConverter.class, ConsumerRecordConverter.class, Prioritized.class), null);
    }

    @Override
    public ConsumerRecordConverter create(CreationalContext<ConsumerRecordConverter> creationalContext) {
        return new ConsumerRecordConverter();
    }
}
