/*
 * Forwards each SecurityIdentityAssociation method it overrides, and toString, to the contextual
 * instance of the bean it was built with. Each call goes through delegate, which asks
 * AbstractBean.contextualInstance again instead of keeping a reference. The proxy object therefore
 * holds no identity state of its own.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

public class SecurityIdentityAssociation_ClientProxy extends SecurityIdentityAssociation implements ClientProxy {

    private final InjectableBean<SecurityIdentityAssociation> bean;

    /**
     * The unchecked cast relies on the caller: SecurityIdentityAssociation_Bean passes itself, and
     * it is an AbstractBean<SecurityIdentityAssociation>.
     */
    @SuppressWarnings("unchecked")
    public SecurityIdentityAssociation_ClientProxy(InjectableBean<?> bean) {
        this.bean = (InjectableBean<SecurityIdentityAssociation>) bean;
    }

    private SecurityIdentityAssociation delegate() {
        return AbstractBean.contextualInstance(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public void setIdentity(SecurityIdentity identity) {
        delegate().setIdentity(identity);
    }

    @Override
    public void setIdentity(Uni<SecurityIdentity> identity) {
        delegate().setIdentity(identity);
    }

    @Override
    public Uni<SecurityIdentity> getDeferredIdentity() {
        return delegate().getDeferredIdentity();
    }

    @Override
    public SecurityIdentity getIdentity() {
        return delegate().getIdentity();
    }

    /**
     * Because toString is forwarded, printing the proxy shows the contextual instance's text, not
     * the proxy's.
     */
    @Override
    public String toString() {
        return delegate().toString();
    }
}
