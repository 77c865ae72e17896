/*
 * Registers HealthCenter as an application-scoped bean and fills its reporters field with an
 * Any-qualified Instance of HealthReporter, so every HealthReporter bean is reachable through it
 * whatever its qualifiers are.
 */
package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.reactive.messaging.health.HealthReporter;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;

public class HealthCenter_Bean extends AbstractBean<HealthCenter> {

    public HealthCenter_Bean() {
        super("bcd8482aff758267c396b260ac0902d8b2f5b81c", HealthCenter.class, ApplicationScoped.class,
                Set.of(Object.class, HealthCenter.class), null);
    }

    @Override
    public HealthCenter create(CreationalContext<HealthCenter> ctx) {
        HealthCenter instance = new HealthCenter();
        // The lookup is recorded against the reporters field as a field injection point with -1.
        // Being an Instance, it does not fail creation when no reporter exists.
        instance.reporters = reference(instance(new ParameterizedTypeImpl(Instance.class, HealthReporter.class),
                Set.of(Any.Literal.INSTANCE), Reflections.findField(HealthCenter.class, "reporters"), -1), ctx);
        return instance;
    }
}
