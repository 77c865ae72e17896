/*
 * Registers the application-scoped RecordConverter bean, created with its no-argument constructor.
 */
package io.smallrye.reactive.messaging.kafka.converters;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.MessageConverter;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.Prioritized;

public class RecordConverter_Bean extends AbstractBean<RecordConverter> {

    public RecordConverter_Bean() {
        // Listed as MessageConverter and Prioritized, so lookups by either interface can reach
        // this converter.
        super("610ced57ddafeb1c60cb46c1e6651cc9e5c6cf7a", RecordConverter.class, ApplicationScoped.class,
                Set.of(Object.class, MessageConverter.class, RecordConverter.class, Prioritized.class), null);
    }

    @Override
    public RecordConverter create(CreationalContext<RecordConverter> creationalContext) {
        return new RecordConverter();
    }
}
