/*
 * Dependent bean that exposes the JacksonBuildTimeConfig object held in the static field
 * Config.JacksonBuildTimeConfig, with default qualifiers.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.runtime.generated.Config;

import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean extends AbstractBean<JacksonBuildTimeConfig> {

    public JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean() {
        super("bba7b541ccee0483c33eeff92f05a304e275305c", JacksonBuildTimeConfig.class, Dependent.class,
                Set.of(JacksonBuildTimeConfig.class), null);
    }

    @Override
    public JacksonBuildTimeConfig create(CreationalContext<JacksonBuildTimeConfig> creationalContext) {
        // Being Dependent, every lookup reads the field again, so it returns whatever is stored
        // there at that moment.
        Object config = Config.JacksonBuildTimeConfig;
        if (config == null) {
            // A lookup made before the config root is assigned fails here instead of injecting
            // null.
            throw new CreationException("Config root [io.quarkus.jackson.runtime.JacksonBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
        return (JacksonBuildTimeConfig) config;
    }
}
