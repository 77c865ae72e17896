/*
 * Stands in for the request-scoped SecurityIdentityProxy: it subclasses SecurityIdentityProxy and
 * forwards each overridden SecurityIdentity method, plus toString, to the instance that
 * AbstractBean.contextualInstance returns for the stored bean. No method keeps state of its own.
 * arc_contextualInstance and arc_bean expose the resolved instance and the bean, as the
 * ClientProxy interface requires.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.security.credential.Credential;
import io.smallrye.mutiny.Uni;

import java.security.Permission;
import java.security.Principal;
import java.util.Map;
import java.util.Set;

public class SecurityIdentityProxy_ClientProxy extends SecurityIdentityProxy implements ClientProxy {

    private final InjectableBean<SecurityIdentityProxy> bean;

    @SuppressWarnings("unchecked")
    public SecurityIdentityProxy_ClientProxy(InjectableBean<?> bean) {
        this.bean = (InjectableBean<SecurityIdentityProxy>) bean;
    }

    /**
     * Nothing is cached. Each forwarded method calls this once, so separate calls on the proxy
     * resolve the instance separately.
     */
    private SecurityIdentityProxy delegate() {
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
    public Principal getPrincipal() {
        return delegate().getPrincipal();
    }

    @Override
    public boolean isAnonymous() {
        return delegate().isAnonymous();
    }

    @Override
    public Set<String> getRoles() {
        return delegate().getRoles();
    }

    @Override
    public boolean hasRole(String role) {
        return delegate().hasRole(role);
    }

    /**
     * The caller's Class<T> passes straight through, so the proxy adds no type check of its own on
     * the returned credential.
     */
    @Override
    public <T extends Credential> T getCredential(Class<T> credentialType) {
        return delegate().getCredential(credentialType);
    }

    @Override
    public Set<Credential> getCredentials() {
        return delegate().getCredentials();
    }

    @Override
    public <T> T getAttribute(String name) {
        return delegate().getAttribute(name);
    }

    @Override
    public Map<String, Object> getAttributes() {
        return delegate().getAttributes();
    }

    /**
     * The Uni comes back from the delegate untouched; the proxy neither subscribes to it nor waits
     * on it, unlike checkPermissionBlocking below, which returns a plain boolean.
     */
    @Override
    public Uni<Boolean> checkPermission(Permission permission) {
        return delegate().checkPermission(permission);
    }

    @Override
    public boolean checkPermissionBlocking(Permission permission) {
        return delegate().checkPermissionBlocking(permission);
    }

    @Override
    public String toString() {
        return delegate().toString();
    }
}
