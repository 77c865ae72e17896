/*
 * Builds the application-scoped SmallRyeHealthReporter by filling its fields one at a time and
 * then calling initChecks. The constructor takes eight suppliers. Three of them (context
 * propagation, empty-checks outcome and timeout) are wrapped as config-property injection points,
 * each with a default value and a property name, and the rest are kept as given. In create, the
 * synchronous and async health checks are looked up as Instance handles, split by qualifier: Any
 * for all of them, then Liveness, Readiness, Startup and Wellness. The registries, the async
 * factory and the config values come from the stored suppliers.
 */
package io.smallrye.health;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

public class SmallRyeHealthReporter_Bean extends AbstractBean<SmallRyeHealthReporter> {

    /**
     * Each field holds either the raw supplier or, for the three config values, the
     * config-property wrapper built around it in the constructor.
     */
    private final Supplier<?> asyncHealthCheckFactoryProviderSupplier;
    private final Supplier<?> contextPropagatedProviderSupplier;
    private final Supplier<?> emptyChecksOutcomeProviderSupplier;
    private final Supplier<?> livenessHealthRegistryProviderSupplier;
    private final Supplier<?> readinessHealthRegistryProviderSupplier;
    private final Supplier<?> startupHealthRegistryProviderSupplier;
    private final Supplier<?> timeoutSecondsProviderSupplier;
    private final Supplier<?> wellnessHealthRegistryProviderSupplier;

    /**
     * The parameters are positional: s1 to s8 are assigned to the fields in alphabetical order of
     * the field names, so adding a dependency shifts the meaning of every later argument.
     */
    public SmallRyeHealthReporter_Bean(Supplier<?> s1, Supplier<?> s2, Supplier<?> s3, Supplier<?> s4, Supplier<?> s5,
            Supplier<?> s6, Supplier<?> s7, Supplier<?> s8) {
        super("33f68fc5dcbad20b8b7391bf05d322785d0983fe", SmallRyeHealthReporter.class, ApplicationScoped.class,
                Set.of(Object.class, SmallRyeHealthReporter.class), null);
        this.asyncHealthCheckFactoryProviderSupplier = s1;
        // The defaults are strings that MicroProfile Config converts when the property is unset:
        // "false" to the boolean contextPropagated, "UP" to the String emptyChecksOutcome and "60"
        // to the int timeoutSeconds.
        this.contextPropagatedProviderSupplier = configProperty(s2, boolean.class, "false", "io.smallrye.health.context.propagation", "contextPropagated");
        this.emptyChecksOutcomeProviderSupplier = configProperty(s3, String.class, "UP", "io.smallrye.health.emptyChecksOutcome", "emptyChecksOutcome");
        this.livenessHealthRegistryProviderSupplier = s4;
        this.readinessHealthRegistryProviderSupplier = s5;
        this.startupHealthRegistryProviderSupplier = s6;
        this.timeoutSecondsProviderSupplier = configProperty(s7, int.class, "60", "io.smallrye.health.timeout.seconds", "timeoutSeconds");
        this.wellnessHealthRegistryProviderSupplier = s8;
    }

    /**
     * Wraps a supplier as an injection point of the given type, qualified by a ConfigProperty
     * literal built from defaultValue and name and tied to the reporter field called field. Field
     * injection points pass -1 as the position, while constructor parameters elsewhere pass their
     * index.
     */
    private Supplier<?> configProperty(Supplier<?> supplier, Class<?> type, String defaultValue, String name, String field) {
        return injectionPoint(supplier, type, Set.of(new ConfigProperty_Shared_AnnotationLiteral(defaultValue, name)),
                Reflections.findField(SmallRyeHealthReporter.class, field), -1);
    }

    /**
     * Resolves an Instance of the given type restricted to one qualifier and recorded against the
     * named reporter field. The result is an untyped Instance, which is why each use in create
     * needs a cast.
     */
    private Instance<?> checks(Class<?> type, Annotation qualifier, String field, CreationalContext<?> ctx) {
        return reference(instance(new ParameterizedTypeImpl(Instance.class, type), Set.of(qualifier),
                Reflections.findField(SmallRyeHealthReporter.class, field), -1), ctx);
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> ctx) {
        // The reporter is built with its no-argument constructor and filled by direct field
        // writes, so those fields must stay accessible from this package.
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        // The Any qualifier matches every HealthCheck or AsyncHealthCheck bean whatever its other
        // qualifiers are, so a check annotated Liveness shows up both here and in the
        // Liveness-qualified handle.
        instance.allAsyncHealthChecks = (Instance<AsyncHealthCheck>) checks(AsyncHealthCheck.class, Any.Literal.INSTANCE, "allAsyncHealthChecks", ctx);
        instance.allHealthChecks = (Instance<HealthCheck>) checks(HealthCheck.class, Any.Literal.INSTANCE, "allHealthChecks", ctx);
        instance.asyncHealthCheckFactory = reference(asyncHealthCheckFactoryProviderSupplier, ctx);
        instance.asyncLivenessChecks = (Instance<AsyncHealthCheck>) checks(AsyncHealthCheck.class, Liveness.Literal.INSTANCE, "asyncLivenessChecks", ctx);
        instance.asyncReadinessChecks = (Instance<AsyncHealthCheck>) checks(AsyncHealthCheck.class, Readiness.Literal.INSTANCE, "asyncReadinessChecks", ctx);
        instance.asyncStartupChecks = (Instance<AsyncHealthCheck>) checks(AsyncHealthCheck.class, Startup.Literal.INSTANCE, "asyncStartupChecks", ctx);
        instance.asyncWellnessChecks = (Instance<AsyncHealthCheck>) checks(AsyncHealthCheck.class, Wellness.Literal.INSTANCE, "asyncWellnessChecks", ctx);
        // The bean manager is taken from the running container, not from a supplier.
        instance.beanManager = io.quarkus.arc.Arc.container().beanManager();
        // contextPropagated and timeoutSeconds are cast from the results of suppliers registered
        // with boolean.class and int.class in the constructor, while emptyChecksOutcome needs no
        // cast.
        instance.contextPropagated = (Boolean) reference(contextPropagatedProviderSupplier, ctx);
        instance.emptyChecksOutcome = reference(emptyChecksOutcomeProviderSupplier, ctx);
        instance.livenessChecks = (Instance<HealthCheck>) checks(HealthCheck.class, Liveness.Literal.INSTANCE, "livenessChecks", ctx);
        instance.livenessHealthRegistry = reference(livenessHealthRegistryProviderSupplier, ctx);
        instance.readinessChecks = (Instance<HealthCheck>) checks(HealthCheck.class, Readiness.Literal.INSTANCE, "readinessChecks", ctx);
        instance.readinessHealthRegistry = reference(readinessHealthRegistryProviderSupplier, ctx);
        instance.startupChecks = (Instance<HealthCheck>) checks(HealthCheck.class, Startup.Literal.INSTANCE, "startupChecks", ctx);
        instance.startupHealthRegistry = reference(startupHealthRegistryProviderSupplier, ctx);
        instance.timeoutSeconds = (Integer) reference(timeoutSecondsProviderSupplier, ctx);
        instance.wellnessChecks = (Instance<HealthCheck>) checks(HealthCheck.class, Wellness.Literal.INSTANCE, "wellnessChecks", ctx);
        instance.wellnessHealthRegistry = reference(wellnessHealthRegistryProviderSupplier, ctx);
        // initChecks runs only after every field above is set. Calling it earlier would leave it
        // reading fields that have not yet been assigned.
        instance.initChecks();
        return instance;
    }
}
