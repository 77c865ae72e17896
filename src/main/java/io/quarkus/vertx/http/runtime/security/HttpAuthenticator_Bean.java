/*
 * Builds HttpAuthenticator as an application-scoped bean. create finds the constructor that takes
 * two Instance parameters, passes it dynamic handles for HttpAuthenticationMechanism and
 * IdentityProvider<?>, then fills the identityProviderManager and pathMatchingPolicy fields.
 * lookup is the shared helper that wraps a type in Instance with the Default qualifier and ties
 * the result to an injection member and position.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.IdentityProvider;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;

public class HttpAuthenticator_Bean extends AbstractBean<HttpAuthenticator> {

    /**
     * Supplier for the identityProviderManager field.
     */
    private final Supplier<?> identityProviderManagerProviderSupplier;

    public HttpAuthenticator_Bean(Supplier<?> s1) {
        super("d464dbe1801605d19672b28af98d864be3ecec15", HttpAuthenticator.class, ApplicationScoped.class,
                Set.of(Object.class, HttpAuthenticator.class), null);
        this.identityProviderManagerProviderSupplier = s1;
    }

    /**
     * Builds an Instance<type> handle with the Default qualifier. Here position is the constructor
     * parameter index, or -1 for a field.
     */
    private <X> Instance<X> lookup(Type type, Member member, int position, CreationalContext<?> ctx) {
        return reference(instance(new ParameterizedTypeImpl(Instance.class, type), Set.of(Default.Literal.INSTANCE), member, position), ctx);
    }

    @Override
    public HttpAuthenticator create(CreationalContext<HttpAuthenticator> ctx) {
        // The constructor is found by reflection with exactly (Instance, Instance). Changing its
        // parameters breaks this lookup.
        Member constructor = Reflections.findConstructor(HttpAuthenticator.class, Instance.class, Instance.class);
        // Parameter 0 receives Instance<HttpAuthenticationMechanism> and parameter 1 receives
        // Instance<IdentityProvider<?>>, in the constructor's own order.
        HttpAuthenticator instance = new HttpAuthenticator(lookup(HttpAuthenticationMechanism.class, constructor, 0, ctx),
                lookup(new ParameterizedTypeImpl(IdentityProvider.class, WildcardTypeImpl.defaultInstance()), constructor, 1, ctx));
        // Fields are assigned only after the constructor returns, so the constructor does not see
        // these references.
        instance.identityProviderManager = reference(identityProviderManagerProviderSupplier, ctx);
        // The policy is injected as Instance<PathMatchingHttpSecurityPolicy> on the field, which
        // is why position is -1.
        instance.pathMatchingPolicy = lookup(PathMatchingHttpSecurityPolicy.class,
                Reflections.findField(HttpAuthenticator.class, "pathMatchingPolicy"), -1, ctx);
        return instance;
    }
}
