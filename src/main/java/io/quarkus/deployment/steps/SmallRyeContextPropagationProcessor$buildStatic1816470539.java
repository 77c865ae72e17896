/*
 * Static-init task that builds two lists and passes them to
 * SmallRyeContextPropagationRecorder.configureStaticInit. One list holds context providers
 * (RESTEasy and Arc), the other the Mutiny context-manager extension. Each value is parked in the
 * shared locals array before the recorder call reads it back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic1816470539 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        // Three slots: index 0 for the recorder, 1 for the provider list and 2 for the extension
        // list. Using a higher index would throw ArrayIndexOutOfBoundsException.
        Object[] locals = new Object[3];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        {
            // Capacity 2 matches the two providers added. Their order here is the order the
            // recorder receives them in.
            List providers = new ArrayList(2);
            providers.add(new ResteasyContextProvider());
            providers.add(new ArcContextProvider());
            locals[1] = providers;
        }
        {
            // Holds the single extension instance, which the recorder receives as the second
            // argument.
            List extensions = new ArrayList(1);
            extensions.add(new MutinyContextManagerExtension());
            locals[2] = extensions;
        }
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        locals[0] = recorder;
        // The raw casts restore the list types from the Object slots filled above, so the
        // list-building blocks must run before this call.
        recorder.configureStaticInit((List) locals[1], (List) locals[2]);
    }
}
