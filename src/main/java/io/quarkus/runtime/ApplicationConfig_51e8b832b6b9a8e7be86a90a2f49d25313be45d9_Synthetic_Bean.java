/*
 * Defines a dependent-scoped ApplicationConfig bean that hands out the root object
 * Config.readConfig stored rather than creating one. create reads Config.ApplicationConfig and
 * throws CreationException while that field is still null, that is, before readConfig has run;
 * otherwise each injection gets the object currently held in that field.
 */
package io.quarkus.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.runtime.generated.Config;

import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class ApplicationConfig_51e8b832b6b9a8e7be86a90a2f49d25313be45d9_Synthetic_Bean extends AbstractBean<ApplicationConfig> {

    public ApplicationConfig_51e8b832b6b9a8e7be86a90a2f49d25313be45d9_Synthetic_Bean() {
        super("51e8b832b6b9a8e7be86a90a2f49d25313be45d9", ApplicationConfig.class, Dependent.class,
                Set.of(ApplicationConfig.class), null);
    }

    @Override
    public ApplicationConfig create(CreationalContext<ApplicationConfig> creationalContext) {
        Object config = Config.ApplicationConfig;
        if (config == null) {
            throw new CreationException("Config root [io.quarkus.runtime.ApplicationConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
        return (ApplicationConfig) config;
    }
}
