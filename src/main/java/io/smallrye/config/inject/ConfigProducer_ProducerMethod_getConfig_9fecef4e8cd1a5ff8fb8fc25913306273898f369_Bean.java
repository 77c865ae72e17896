/*
 * Produces SmallRyeConfig as a dependent bean by calling getConfig on the resolved ConfigProducer.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.config.SmallRyeConfig;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.Config;

public class ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean extends AbstractBean<SmallRyeConfig> {

    private final Supplier<?> declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(Supplier<?> declaringProviderSupplier) {
        // The bean is also typed as the MicroProfile Config interface and as Serializable, so a
        // Config injection point can resolve to it. Dependent scope runs create for each
        // injection.
        super("002b4005ce13ded6ce24478bf8071d6bd749af1f", ConfigProducer.class, Dependent.class,
                Set.of(Object.class, SmallRyeConfig.class, Serializable.class, Config.class), null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public SmallRyeConfig create(CreationalContext<SmallRyeConfig> creationalContext) {
        ConfigProducer declaring = reference(declaringProviderSupplier, creationalContext);
        // Unlike the property producers, this one reads no injection point, so every call asks
        // getConfig in the same way.
        return declaring.getConfig();
    }
}
