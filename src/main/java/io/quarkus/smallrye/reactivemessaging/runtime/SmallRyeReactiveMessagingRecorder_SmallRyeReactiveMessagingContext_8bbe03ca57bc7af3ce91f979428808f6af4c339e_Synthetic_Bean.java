/*
 * Declares a dependent-scoped bean typed only as SmallRyeReactiveMessagingContext. Its instances
 * are not constructed here; create fetches them through synthetic using a fixed key.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext;

import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

public class SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_8bbe03ca57bc7af3ce91f979428808f6af4c339e_Synthetic_Bean
        extends AbstractBean<SmallRyeReactiveMessagingContext> {

    /**
     * The lookup key handed to synthetic on every create call. Any change to this string changes
     * which stored value create returns.
     */
    private static final String KEY = "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c";

    public SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_8bbe03ca57bc7af3ce91f979428808f6af4c339e_Synthetic_Bean() {
        // Dependent scope runs create for each injection, yet every call reads the same key. A
        // null is passed where other beans pass a qualifier set.
        super("8bbe03ca57bc7af3ce91f979428808f6af4c339e", SmallRyeReactiveMessagingContext.class, Dependent.class,
                Set.of(SmallRyeReactiveMessagingContext.class), null);
    }

    @Override
    public SmallRyeReactiveMessagingContext create(CreationalContext<SmallRyeReactiveMessagingContext> creationalContext) {
        return synthetic(KEY);
    }
}
