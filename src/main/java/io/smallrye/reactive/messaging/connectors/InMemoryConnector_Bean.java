/*
 * Registers InMemoryConnector as an application-scoped bean exposed as ConnectorFactory,
 * IncomingConnectorFactory, OutgoingConnectorFactory and its own class, qualified with Any and the
 * connector name smallrye-in-memory. It is built with its no-argument constructor.
 */
package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.reactive.messaging.spi.ConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.ConnectorLiteral;
import org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory;

public class InMemoryConnector_Bean extends AbstractBean<InMemoryConnector> {

    public InMemoryConnector_Bean() {
        // A lookup by the ConnectorLiteral qualifier must use exactly this name to find the
        // connector.
        super("c35a94bf182e301d3da9d0e926807566361453fd", InMemoryConnector.class, ApplicationScoped.class,
                Set.of(Object.class, InMemoryConnector.class, ConnectorFactory.class, IncomingConnectorFactory.class, OutgoingConnectorFactory.class),
                Set.of(Any.Literal.INSTANCE, ConnectorLiteral.of("smallrye-in-memory")));
    }

    @Override
    public InMemoryConnector create(CreationalContext<InMemoryConnector> creationalContext) {
        return new InMemoryConnector();
    }
}
