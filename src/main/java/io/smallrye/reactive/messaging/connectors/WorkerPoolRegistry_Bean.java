/*
 * Builds WorkerPoolRegistry by writing two dependencies into its fields reflectively and then
 * calling init. Both fields receive Default-qualified Instance handles, one for Config and one for
 * ExecutionHolder.
 */
package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.config.Config;

public class WorkerPoolRegistry_Bean extends AbstractBean<WorkerPoolRegistry> {

    public WorkerPoolRegistry_Bean() {
        super("553819a81c2730b27bddeb9aa61c841e75cdccd1", WorkerPoolRegistry.class, ApplicationScoped.class,
                Set.of(Object.class, WorkerPoolRegistry.class), null);
    }

    @Override
    public WorkerPoolRegistry create(CreationalContext<WorkerPoolRegistry> ctx) {
        WorkerPoolRegistry instance = new WorkerPoolRegistry();
        // The fields are written by name through Reflections.writeField, so renaming
        // configInstance or executionHolder in WorkerPoolRegistry breaks this at runtime rather
        // than at compile time.
        Reflections.writeField(WorkerPoolRegistry.class, "configInstance", instance, builtIn(Config.class, "configInstance", ctx));
        Reflections.writeField(WorkerPoolRegistry.class, "executionHolder", instance, builtIn(ExecutionHolder.class, "executionHolder", ctx));
        // init runs only after both fields are set.
        instance.init();
        return instance;
    }

    /**
     * Resolves a Default-qualified Instance of the type, tied to the named WorkerPoolRegistry
     * field as a field injection point with position -1.
     */
    private Instance<?> builtIn(Class<?> type, String field, CreationalContext<?> ctx) {
        return reference(instance(new ParameterizedTypeImpl(Instance.class, type), Set.of(Default.Literal.INSTANCE),
                Reflections.findField(WorkerPoolRegistry.class, field), -1), ctx);
    }
}
