/*
 * Builds ConfiguredChannelFactory through its three-argument constructor and then sets one more
 * dependency reflectively. The constructor receives the ConnectorFactories from the single
 * supplier, a Default-qualified Instance<Config> and an Any-qualified Instance<ChannelRegistry>.
 * After construction, the publisherDecoratorInstance field is written with a Default-qualified
 * Instance<PublisherDecorator>. The bean is also exposed as ChannelRegistar.
 */
package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.PublisherDecorator;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.config.Config;

public class ConfiguredChannelFactory_Bean extends AbstractBean<ConfiguredChannelFactory> {

    private final Supplier<?> factoriesProviderSupplier;

    public ConfiguredChannelFactory_Bean(Supplier<?> s1) {
        super("46755e4d44a5b0843cd33f11fa154d3a612768c5", ConfiguredChannelFactory.class, ApplicationScoped.class,
                Set.of(Object.class, ChannelRegistar.class, ConfiguredChannelFactory.class), null);
        this.factoriesProviderSupplier = s1;
    }

    /**
     * Resolves an Instance of the type with one qualifier, recorded against a member and position:
     * a constructor with its parameter index, or a field with -1.
     */
    private <X> Instance<X> builtIn(Class<X> type, Annotation qualifier, Member member, int position,
            CreationalContext<?> ctx) {
        return reference(instance(new ParameterizedTypeImpl(Instance.class, type), Set.of(qualifier), member, position), ctx);
    }

    @Override
    public ConfiguredChannelFactory create(CreationalContext<ConfiguredChannelFactory> ctx) {
        // The constructor is found by its exact parameter types, so changing that signature makes
        // this lookup stop matching.
        Constructor<?> constructor = Reflections.findConstructor(ConfiguredChannelFactory.class, ConnectorFactories.class,
                Instance.class, Instance.class);
        ConnectorFactories factories = reference(factoriesProviderSupplier, ctx);
        // Positions 1 and 2 are the indexes of the Config and ChannelRegistry parameters. Position
        // 0, the ConnectorFactories argument, comes from the supplier instead of a lookup.
        ConfiguredChannelFactory instance = new ConfiguredChannelFactory(factories,
                builtIn(Config.class, Default.Literal.INSTANCE, constructor, 1, ctx),
                builtIn(ChannelRegistry.class, Any.Literal.INSTANCE, constructor, 2, ctx));
        // The field is written after the constructor returns, so code inside the constructor never
        // sees publisherDecoratorInstance set.
        Reflections.writeField(ConfiguredChannelFactory.class, "publisherDecoratorInstance", instance,
                builtIn(PublisherDecorator.class, Default.Literal.INSTANCE,
                        Reflections.findField(ConfiguredChannelFactory.class, "publisherDecoratorInstance"), -1, ctx));
        return instance;
    }
}
