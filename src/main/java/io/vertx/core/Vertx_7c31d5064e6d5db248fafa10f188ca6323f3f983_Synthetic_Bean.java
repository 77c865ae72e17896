/*
 * Registers a singleton Vertx bean whose instance is not constructed here; create returns the
 * object stored under KEY through synthetic.
 */
package io.vertx.core;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean extends AbstractBean<Vertx> {

    /**
     * The lookup key under which the Vertx instance is stored for synthetic to retrieve.
     */
    private static final String KEY = "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c";

    public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean() {
        // The type set holds only Vertx, not Object, so injection by Object does not select this
        // bean.
        super("7c31d5064e6d5db248fafa10f188ca6323f3f983", Vertx.class, Singleton.class,
                Set.of(Vertx.class), null);
    }

    @Override
    public Vertx create(CreationalContext<Vertx> creationalContext) {
        return synthetic(KEY);
    }
}
