/*
 * Takes the messaging context Supplier stored under "proxykey110" by the reactive messaging build
 * step and registers it as a static supplier bean through ArcRecorder.initStaticSupplierBeans. The
 * value is read from the shared StartupContext, so this step depends on that key having been
 * written first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] values = new Object[3];
        
        deploy_0(context, values);
    }

    public void deploy_0(StartupContext context, Object[] values) {
        values[1] = new HashMap<>();
        HashMap hashMap = (HashMap) values[1];
        Object messagingContext = context.getValue("proxykey110");
        ((Map<String, Object>) hashMap).put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", messagingContext);
        values[2] = hashMap;
        values[0] = new ArcRecorder();
        HashMap beans = (HashMap) values[2];
        ((ArcRecorder) values[0]).initStaticSupplierBeans((Map) beans);
    }

}
