/*
 * Records the startup banner supplier. deploy_0 passes a fixed multi-line text block and the
 * banner runtime config to BannerRecorder.provideBannerSupplier, then stores the result under
 * "proxykey36", where the logging startup task reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner_1279842229 implements StartupTask {

    public BannerProcessor$recordBanner_1279842229() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        Object[] array = new Object[2];
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // Slot 1 holds the config and slot 0 the recorder, which is why deploy sizes the array at
        // exactly 2.
        array[1] = Config.BannerRuntimeConfig;
        array[0] = new BannerRecorder();
        Object result = ((BannerRecorder) array[0])
                .provideBannerSupplier(
                        "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n",
                        (io.quarkus.runtime.BannerRuntimeConfig) array[1]);
        context.putValue("proxykey36", result);
    }
}
