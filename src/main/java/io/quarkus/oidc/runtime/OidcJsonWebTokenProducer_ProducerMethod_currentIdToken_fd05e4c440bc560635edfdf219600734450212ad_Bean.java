/*
 * Exposes OidcJsonWebTokenProducer.currentIdToken() as a request-scoped JsonWebToken bean, typed
 * also as Principal and Object. create obtains the declaring producer through the supplier and
 * calls currentIdToken on it; getDeclaringBean returns the supplier's result cast to
 * InjectableBean.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.IdToken_Shared_AnnotationLiteral;

import java.security.Principal;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.jwt.JsonWebToken;

public class OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean extends AbstractBean<JsonWebToken> {

    private final Supplier<?> declaringProviderSupplier;

    public OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean(Supplier<?> declaringProviderSupplier) {
        // Qualifiers are the shared IdToken literal and Any only; without Default, a plain
        // JsonWebToken injection point does not match this bean, which keeps it apart from the
        // access-token bean that has the same three types.
        super("51fc753f1a0fe7442c48334a3ab1df700bb79f9c", OidcJsonWebTokenProducer.class, RequestScoped.class,
                Set.of(Object.class, Principal.class, JsonWebToken.class), Set.of(new IdToken_Shared_AnnotationLiteral(), Any.Literal.INSTANCE));
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public JsonWebToken create(CreationalContext<JsonWebToken> creationalContext) {
        OidcJsonWebTokenProducer declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.currentIdToken();
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return (InjectableBean<?>) declaringProviderSupplier.get();
    }
}
