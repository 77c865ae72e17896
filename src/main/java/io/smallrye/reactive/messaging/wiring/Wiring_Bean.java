/*
 * Registers the application-scoped Wiring bean. Two int configuration values and a MediatorManager
 * proxy are assigned straight into its fields. The constructor turns the first two suppliers into
 * config injection points. create then resolves them once for each new Wiring and hands every
 * instance the same proxy.
 */
package io.smallrye.reactive.messaging.wiring;

import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.extension.MediatorManager_ClientProxy;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class Wiring_Bean extends AbstractBean<Wiring> {

    private final Supplier<?> defaultBufferSizeProviderSupplier;
    private final Supplier<?> defaultBufferSizeLegacyProviderSupplier;
    /**
     * One proxy is built in the constructor and shared by every Wiring this bean creates.
     */
    private final MediatorManager_ClientProxy manager;

    public Wiring_Bean(Supplier<?> s1, Supplier<?> s2, Supplier<?> s3) {
        super("15d676983412a5c749cf298855b690054220034d", Wiring.class, ApplicationScoped.class,
                Set.of(Object.class, Wiring.class), null);
        // Uses the key mp.messaging.emitter.default-buffer-size; the legacy key below fills a
        // separate field.
        this.defaultBufferSizeProviderSupplier = configProperty(s1, "mp.messaging.emitter.default-buffer-size", "defaultBufferSize");
        this.defaultBufferSizeLegacyProviderSupplier = configProperty(s2, "smallrye.messaging.emitter.default-buffer-size",
                "defaultBufferSizeLegacy");
        this.manager = new MediatorManager_ClientProxy(s3);
    }

    /**
     * Describes an int injection point qualified by a ConfigProperty literal with the given key
     * and a default of "128". The field name must exist on Wiring, because findField looks it up
     * by name.
     */
    private Supplier<?> configProperty(Supplier<?> supplier, String name, String field) {
        return injectionPoint(supplier, int.class, Set.of(new ConfigProperty_Shared_AnnotationLiteral("128", name)),
                Reflections.findField(Wiring.class, field), -1);
    }

    @Override
    public Wiring create(CreationalContext<Wiring> ctx) {
        Wiring instance = new Wiring();
        // The cast assumes the resolved value is an Integer; the field then receives that value.
        instance.defaultBufferSize = (Integer) reference(defaultBufferSizeProviderSupplier, ctx);
        instance.defaultBufferSizeLegacy = (Integer) reference(defaultBufferSizeLegacyProviderSupplier, ctx);
        instance.manager = manager;
        return instance;
    }
}
