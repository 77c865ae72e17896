/*
 * Hands the context value under "proxykey42" to BlockingOperationRecorder.control as a
 * single-element list of detectors, so an earlier task must have set that key. Nothing is put back
 * into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    public BlockingOperationControlBuildStep$blockingOP558072755() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        Object[] array = new Object[3];
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {

        // The list is sized for the one detector added below, and slots 1 and 2 end up holding the
        // same list object.
        array[1] = new ArrayList(1);
        List detectors = (java.util.List) array[1];
        detectors.add(context.getValue("proxykey42"));
        array[2] = detectors;
        array[0] = new BlockingOperationRecorder();
        List detectors1 = (java.util.List) array[2];
        ((BlockingOperationRecorder) array[0]).control(detectors1);

    }

}
