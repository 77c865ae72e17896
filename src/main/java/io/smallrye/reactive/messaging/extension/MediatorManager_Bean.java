/*
 * Builds the application-scoped MediatorManager by assigning each dependency to a field. Six
 * suppliers arrive positionally, and only strictMode is wrapped, as a config-property injection
 * point on smallrye-messaging-strict-binding with the default "false". In create, converters,
 * decorators and channel registrars are looked up as Default-qualified Instance handles through
 * builtIn, the bean manager comes from the running container, and the remaining fields come from
 * the suppliers.
 */
package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.MessageConverter;
import io.smallrye.reactive.messaging.PublisherDecorator;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class MediatorManager_Bean extends AbstractBean<MediatorManager> {

    private final Supplier<?> healthProviderSupplier;
    private final Supplier<?> mediatorFactoryProviderSupplier;
    private final Supplier<?> registryProviderSupplier;
    private final Supplier<?> strictModeProviderSupplier;
    private final Supplier<?> wiringProviderSupplier;
    private final Supplier<?> workerPoolRegistryProviderSupplier;

    /**
     * s1 to s6 follow alphabetical field order: health, mediatorFactory, registry, strictMode,
     * wiring, workerPoolRegistry.
     */
    public MediatorManager_Bean(Supplier<?> s1, Supplier<?> s2, Supplier<?> s3, Supplier<?> s4, Supplier<?> s5, Supplier<?> s6) {
        super("3abace86d335bb8eea8c05697f522a66419111dc", MediatorManager.class, ApplicationScoped.class,
                Set.of(Object.class, MediatorManager.class), null);
        this.healthProviderSupplier = s1;
        this.mediatorFactoryProviderSupplier = s2;
        this.registryProviderSupplier = s3;
        // When the property is unset, MicroProfile Config converts the string default "false" to
        // the boolean field type.
        this.strictModeProviderSupplier = injectionPoint(s4, boolean.class,
                Set.of(new ConfigProperty_Shared_AnnotationLiteral("false", "smallrye-messaging-strict-binding")),
                Reflections.findField(MediatorManager.class, "strictMode"), -1);
        this.wiringProviderSupplier = s5;
        this.workerPoolRegistryProviderSupplier = s6;
    }

    /**
     * Generic over X, so the returned Instance<X> can be assigned to the typed fields without a
     * cast. Each lookup is tied to the named MediatorManager field with position -1.
     */
    private <X> Instance<X> builtIn(Class<X> type, String field, CreationalContext<?> ctx) {
        return reference(instance(new ParameterizedTypeImpl(Instance.class, type), Set.of(Default.Literal.INSTANCE),
                Reflections.findField(MediatorManager.class, field), -1), ctx);
    }

    @Override
    public MediatorManager create(CreationalContext<MediatorManager> ctx) {
        // create sets fields only and calls neither start nor any other method on the manager.
        MediatorManager instance = new MediatorManager();
        instance.beanManager = Arc.container().beanManager();
        instance.converters = builtIn(MessageConverter.class, "converters", ctx);
        instance.decorators = builtIn(PublisherDecorator.class, "decorators", ctx);
        instance.health = reference(healthProviderSupplier, ctx);
        instance.mediatorFactory = reference(mediatorFactoryProviderSupplier, ctx);
        instance.registars = builtIn(ChannelRegistar.class, "registars", ctx);
        instance.registry = reference(registryProviderSupplier, ctx);
        // Cast from the supplier registered with boolean.class in the constructor.
        instance.strictMode = (Boolean) reference(strictModeProviderSupplier, ctx);
        instance.wiring = reference(wiringProviderSupplier, ctx);
        instance.workerPoolRegistry = reference(workerPoolRegistryProviderSupplier, ctx);
        return instance;
    }
}
