/*
 * Provides BasicAuthenticationMechanism as a singleton default bean. Its instance comes from
 * synthetic with a fixed key rather than from a constructor.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean extends AbstractBean<BasicAuthenticationMechanism> {

    private static final String KEY = "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c";

    public BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean() {
        // The bean is also typed as HttpAuthenticationMechanism, so it can appear among the
        // mechanisms that HttpAuthenticator_Bean resolves through Instance.
        super("b9ed177dea2ceafb4ebc8978391c11c2e1710172", BasicAuthenticationMechanism.class, Singleton.class, Set.of(BasicAuthenticationMechanism.class, HttpAuthenticationMechanism.class), null);
    }

    @Override
    public BasicAuthenticationMechanism create(CreationalContext<BasicAuthenticationMechanism> creationalContext) {
        // Every call reads the same key, and singleton scope keeps the first result.
        return synthetic(KEY);
    }

    @Override
    public boolean isDefaultBean() {
        return true;
    }
}
