/*
 * Builds the application-scoped QuarkusWorkerPoolRegistry, also typed as WorkerPoolRegistry, and
 * runs its init method. create sets the subclass's executionHolder from the supplier, then writes
 * the configInstance and executionHolder fields declared on WorkerPoolRegistry with Instance
 * handles from builtIn. Only after that does it call init, so init sees every injected field.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.config.Config;

public class QuarkusWorkerPoolRegistry_Bean extends AbstractBean<QuarkusWorkerPoolRegistry> {

    private final Supplier<?> executionHolderProviderSupplier;

    public QuarkusWorkerPoolRegistry_Bean(Supplier<?> s1) {
        super("fe0001539eb129185d635db01a0b8cbb568da961", QuarkusWorkerPoolRegistry.class, ApplicationScoped.class,
                Set.of(Object.class, QuarkusWorkerPoolRegistry.class, WorkerPoolRegistry.class), null);
        this.executionHolderProviderSupplier = s1;
    }

    @Override
    public Integer getAlternativePriority() {
        return 1;
    }

    @Override
    public QuarkusWorkerPoolRegistry create(CreationalContext<QuarkusWorkerPoolRegistry> ctx) {
        QuarkusWorkerPoolRegistry instance = new QuarkusWorkerPoolRegistry();
        instance.executionHolder = reference(executionHolderProviderSupplier, ctx);
        // Both superclass fields are written by name, so the compiler does not catch a rename in
        // WorkerPoolRegistry. Each receives an @Default Instance handle, not a resolved Config or
        // ExecutionHolder.
        Reflections.writeField(WorkerPoolRegistry.class, "configInstance", instance, builtIn(Config.class, "configInstance", ctx));
        Reflections.writeField(WorkerPoolRegistry.class, "executionHolder", instance, builtIn(ExecutionHolder.class, "executionHolder", ctx));
        // init must run last; calling it before the field writes would let it read fields that are
        // not yet set.
        instance.init();
        return instance;
    }

    /**
     * Unlike lookup in IdentityProviderManagerCreator_Bean, this ties the injection point to a
     * named field on the superclass WorkerPoolRegistry, not on the bean class.
     */
    private Instance<?> builtIn(Class<?> type, String field, CreationalContext<?> ctx) {
        return reference(instance(new ParameterizedTypeImpl(Instance.class, type), Set.of(Default.Literal.INSTANCE),
                Reflections.findField(WorkerPoolRegistry.class, field), -1), ctx);
    }
}
