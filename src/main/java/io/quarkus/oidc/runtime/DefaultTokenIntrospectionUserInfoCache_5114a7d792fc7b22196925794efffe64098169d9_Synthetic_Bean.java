/*
 * Singleton bean for DefaultTokenIntrospectionUserInfoCache, with default qualifiers. create
 * fetches the instance from the supplier registered in ArcRecorder.supplierMap under KEY.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean extends AbstractBean<DefaultTokenIntrospectionUserInfoCache> {

    /**
     * Key into ArcRecorder.supplierMap. If create runs before the supplier is registered,
     * synthetic() throws a CreationException.
     */
    private static final String KEY = "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c";

    public DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean() {
        super("5114a7d792fc7b22196925794efffe64098169d9", DefaultTokenIntrospectionUserInfoCache.class, Singleton.class, Set.of(DefaultTokenIntrospectionUserInfoCache.class), null);
    }

    @Override
    public DefaultTokenIntrospectionUserInfoCache create(CreationalContext<DefaultTokenIntrospectionUserInfoCache> creationalContext) {
        return synthetic(KEY);
    }
}
