/*
 * Creates the RESTEasy injector setup at startup. deploy_0 calls
 * ResteasyInjectorFactoryRecorder.setup with no inputs and stores the returned instance under
 * "proxykey125" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    public ResteasyCommonProcessor$setupResteasyInjection131820800() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        // One slot is enough because the recorder is the only object the step keeps in the array.
        Object[] array = new Object[1];
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {

        array[0] = new ResteasyInjectorFactoryRecorder();
        Object instance = ((ResteasyInjectorFactoryRecorder) array[0]).setup();
        context.putValue("proxykey125", instance);
    }

}
