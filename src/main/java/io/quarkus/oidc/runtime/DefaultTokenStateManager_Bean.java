/*
 * Application-scoped bean for DefaultTokenStateManager with default qualifiers. create uses the
 * plain constructor.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.TokenStateManager;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class DefaultTokenStateManager_Bean extends AbstractBean<DefaultTokenStateManager> {

    public DefaultTokenStateManager_Bean() {
        // Because TokenStateManager is in the type set, the Instance of TokenStateManager lookup
        // in DefaultTenantConfigResolver_Bean can resolve to this bean.
        super("d96b52b02f005c565c5f929aa8805b982e04d476", DefaultTokenStateManager.class, ApplicationScoped.class,
                Set.of(Object.class, TokenStateManager.class, DefaultTokenStateManager.class), null);
    }

    @Override
    public DefaultTokenStateManager create(CreationalContext<DefaultTokenStateManager> creationalContext) {
        return new DefaultTokenStateManager();
    }
}
