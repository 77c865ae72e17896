/*
 * Exposes OidcJsonWebTokenProducer.currentAccessToken() as a request-scoped JsonWebToken bean,
 * also typed Principal and Object, with no explicit qualifiers. create obtains the declaring
 * producer through the supplier and delegates to it. getDeclaringBean returns what the same
 * supplier yields, cast to InjectableBean, so that supplier must provide the producer's bean
 * definition rather than a producer instance; anything else makes the cast throw
 * ClassCastException.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.AbstractBean;

import java.security.Principal;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.jwt.JsonWebToken;

public class OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean extends AbstractBean<JsonWebToken> {

    private final Supplier<?> declaringProviderSupplier;

    public OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean(Supplier<?> declaringProviderSupplier) {
        super("088fd58e764035af689c3564663e4c789d49d37b", OidcJsonWebTokenProducer.class, RequestScoped.class,
                Set.of(Object.class, Principal.class, JsonWebToken.class), null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public JsonWebToken create(CreationalContext<JsonWebToken> creationalContext) {
        OidcJsonWebTokenProducer declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.currentAccessToken();
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return (InjectableBean<?>) declaringProviderSupplier.get();
    }
}
