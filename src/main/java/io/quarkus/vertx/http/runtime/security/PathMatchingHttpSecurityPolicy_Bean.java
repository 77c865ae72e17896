/*
 * Registers PathMatchingHttpSecurityPolicy as a singleton bean built with its no-argument
 * constructor.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class PathMatchingHttpSecurityPolicy_Bean extends AbstractBean<PathMatchingHttpSecurityPolicy> {

    public PathMatchingHttpSecurityPolicy_Bean() {
        // The bean is also typed as HttpSecurityPolicy, so HttpAuthorizer_Bean's
        // Instance<HttpSecurityPolicy> can include it. HttpAuthenticator_Bean, by contrast, looks
        // it up by its own class.
        super("ed62910cd7beb6adadbc1ba6ba25570d810e4176", PathMatchingHttpSecurityPolicy.class, Singleton.class,
                Set.of(Object.class, HttpSecurityPolicy.class, PathMatchingHttpSecurityPolicy.class), null);
    }

    @Override
    public PathMatchingHttpSecurityPolicy create(CreationalContext<PathMatchingHttpSecurityPolicy> creationalContext) {
        return new PathMatchingHttpSecurityPolicy();
    }
}
