/*
 * Registers a singleton EventLoopGroup bean qualified with BossEventLoopGroup and Any. The
 * instance is not built here: create() fetches it from the supplier stored in
 * ArcRecorder.supplierMap under KEY.
 */
package io.netty.channel;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.netty.BossEventLoopGroup;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.inject.Singleton;

public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean extends AbstractBean<EventLoopGroup> {

    /**
     * Key into ArcRecorder.supplierMap. If create runs before an entry exists for it, synthetic()
     * throws a CreationException naming this key.
     */
    private static final String KEY = "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d";

    public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
        super("6ef9dd9271a740aaa271e8a1efa2231088d015f4", EventLoopGroup.class, Singleton.class,
                Set.of(EventLoopGroup.class),
                Set.of(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE));
    }

    @Override
    public EventLoopGroup create(CreationalContext<EventLoopGroup> creationalContext) {
        return synthetic(KEY);
    }
}
