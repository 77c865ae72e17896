/*
 * Builds the application-scoped IdentityProviderManagerCreator. create makes a new instance with
 * its no-argument constructor and then fills its augmentors and identityProviders fields. Each
 * field gets an Instance handle from lookup, not a resolved bean, and each handle is tied by name
 * to the field it fills.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import java.lang.reflect.Type;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;

public class IdentityProviderManagerCreator_Bean extends AbstractBean<IdentityProviderManagerCreator> {

    public IdentityProviderManagerCreator_Bean() {
        super("bf95b11b50e8ebfa6249399d0da133fd4dca1905", IdentityProviderManagerCreator.class, ApplicationScoped.class,
                Set.of(Object.class, IdentityProviderManagerCreator.class), null);
    }

    private <X> Instance<X> lookup(Type type, String field, CreationalContext<?> ctx) {
        return reference(instance(new ParameterizedTypeImpl(Instance.class, type), Set.of(Default.Literal.INSTANCE),
                Reflections.findField(IdentityProviderManagerCreator.class, field), -1), ctx);
    }

    @Override
    public IdentityProviderManagerCreator create(CreationalContext<IdentityProviderManagerCreator> ctx) {
        IdentityProviderManagerCreator instance = new IdentityProviderManagerCreator();
        instance.augmentors = lookup(SecurityIdentityAugmentor.class, "augmentors", ctx);
        // The wildcard type IdentityProvider<?> lets providers of any request type match, such as
        // the IdentityProvider<CertificateAuthenticationRequest> that X509IdentityProvider_Bean
        // registers.
        instance.identityProviders = lookup(new ParameterizedTypeImpl(IdentityProvider.class, WildcardTypeImpl.defaultInstance()),
                "identityProviders", ctx);
        return instance;
    }
}
