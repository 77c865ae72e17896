/*
 * Registers the application-scoped bean that builds ConnectorFactories. It passes the constructor
 * four Instance handles qualified with @Any, plus the container's BeanManager. The helper any
 * wraps each parameterized Instance type in an injection point tied to one constructor parameter.
 * create resolves these handles by position, 0 to 3, and passes them in the constructor's own
 * order.
 */
package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.connector.InboundConnector;
import io.smallrye.reactive.messaging.connector.OutboundConnector;

import java.lang.reflect.Constructor;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory;

public class ConnectorFactories_Bean extends AbstractBean<ConnectorFactories> {

    /**
     * Looked up once when the class loads. Each injection point below names this constructor and a
     * parameter index, so the container knows which argument a handle fills.
     */
    private static final Constructor<?> CONSTRUCTOR = Reflections.findConstructor(ConnectorFactories.class, Instance.class,
            Instance.class, Instance.class, Instance.class, BeanManager.class);

    public ConnectorFactories_Bean() {
        super("4d0ac9fd346c78370333d952addd70e684a23040", ConnectorFactories.class, ApplicationScoped.class,
                Set.of(Object.class, ConnectorFactories.class), null);
    }

    /**
     * The position must match the constructor parameter index. For example, 0 is the
     * InboundConnector handle and 3 is the OutgoingConnectorFactory handle; a wrong index
     * describes a different argument than the one actually passed.
     */
    private <X> Instance<X> any(Class<X> type, int position, CreationalContext<?> ctx) {
        return reference(instance(new ParameterizedTypeImpl(Instance.class, type), Set.of(Any.Literal.INSTANCE),
                CONSTRUCTOR, position), ctx);
    }

    @Override
    public ConnectorFactories create(CreationalContext<ConnectorFactories> ctx) {
        // The argument order here must follow CONSTRUCTOR's parameter list, because the handles
        // are passed positionally.
        return new ConnectorFactories(any(InboundConnector.class, 0, ctx), any(IncomingConnectorFactory.class, 1, ctx),
                any(OutboundConnector.class, 2, ctx), any(OutgoingConnectorFactory.class, 3, ctx),
                Arc.container().beanManager());
    }
}
