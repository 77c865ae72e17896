/*
 * Exposes the result of IdentityProviderManagerCreator.ipm() as an application-scoped bean of type
 * IdentityProviderManager, with IdentityProviderManagerCreator passed as the declaring class.
 * create resolves the creator through the supplier given at construction and returns whatever
 * ipm() produces. The manager therefore depends on that creator instance and the fields injected
 * into it.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean
        extends AbstractBean<IdentityProviderManager> {

    private final Supplier<?> declaringProviderSupplier;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(Supplier<?> declaringProviderSupplier) {
        super("37649690a7c829cbe64bf9c20b28df60672899be", IdentityProviderManagerCreator.class, ApplicationScoped.class,
                Set.of(Object.class, IdentityProviderManager.class), null);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public IdentityProviderManager create(CreationalContext<IdentityProviderManager> creationalContext) {
        // The supplier is read inside create, not in the constructor, so the creator is resolved
        // only when the manager is first built. That resolution uses the same creational context.
        IdentityProviderManagerCreator declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.ipm();
    }
}
