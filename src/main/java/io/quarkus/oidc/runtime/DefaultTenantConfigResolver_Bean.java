/*
 * Application-scoped bean for DefaultTenantConfigResolver. create builds the resolver with its
 * no-argument constructor and assigns its fields directly: a configured boolean, an Event of
 * SecurityEvent, the tenant config bean, and five Instance lookups for optional tenant and cache
 * services. It then calls verifyResolvers last, once every field is set.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.oidc.SecurityEvent;
import io.quarkus.oidc.TenantConfigResolver;
import io.quarkus.oidc.TenantResolver;
import io.quarkus.oidc.TokenIntrospectionCache;
import io.quarkus.oidc.TokenStateManager;
import io.quarkus.oidc.UserInfoCache;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class DefaultTenantConfigResolver_Bean extends AbstractBean<DefaultTenantConfigResolver> {

    /**
     * s1 wrapped as a field injection point for the boolean config property.
     */
    private final Supplier<?> enableHttpForwardedPrefixProviderSupplier;
    /**
     * Supplier of the tenant config bean (s2), resolved without injection-point metadata.
     */
    private final Supplier<?> tenantConfigBeanProviderSupplier;

    public DefaultTenantConfigResolver_Bean(Supplier<?> s1, Supplier<?> s2) {
        super("ad4deb107bee08c9e03b4590711c2fb08198ddc3", DefaultTenantConfigResolver.class, ApplicationScoped.class,
                Set.of(Object.class, DefaultTenantConfigResolver.class), null);
        // The ConfigProperty qualifier carries the property name
        // quarkus.http.proxy.enable-forwarded-prefix and the default-value string as given.
        // Position -1 marks a field injection point.
        this.enableHttpForwardedPrefixProviderSupplier = injectionPoint(s1, boolean.class,
                Set.of(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                        "quarkus.http.proxy.enable-forwarded-prefix")),
                Reflections.findField(DefaultTenantConfigResolver.class, "enableHttpForwardedPrefix"), -1);
        this.tenantConfigBeanProviderSupplier = s2;
    }

    /**
     * Each call builds a new InstanceProvider with the Default qualifier and resolves it under
     * ctx. The field name must exist on DefaultTenantConfigResolver, because findField supplies
     * the injection point's member.
     */
    private <X> Instance<X> lookup(Class<X> type, String field, CreationalContext<?> ctx) {
        return reference(instance(new ParameterizedTypeImpl(Instance.class, type), Set.of(Default.Literal.INSTANCE),
                Reflections.findField(DefaultTenantConfigResolver.class, field), -1), ctx);
    }

    @Override
    public DefaultTenantConfigResolver create(CreationalContext<DefaultTenantConfigResolver> ctx) {
        DefaultTenantConfigResolver instance = new DefaultTenantConfigResolver();
        // The resolved config value is cast to Boolean before assignment.
        instance.enableHttpForwardedPrefix = (Boolean) reference(enableHttpForwardedPrefixProviderSupplier, ctx);
        // The Event gets a mutable HashSet copy of the Default qualifier and is obtained under a
        // child of ctx.
        instance.securityEvent = new EventProvider<SecurityEvent>(new ParameterizedTypeImpl(Event.class, SecurityEvent.class),
                new HashSet<>(Set.of(Default.Literal.INSTANCE))).get(CreationalContextImpl.child(ctx));
        instance.tenantConfigBean = reference(tenantConfigBeanProviderSupplier, ctx);
        // Instance lookups let the resolver check later whether a matching bean exists, without
        // failing creation when none is present.
        instance.tenantConfigResolver = lookup(TenantConfigResolver.class, "tenantConfigResolver", ctx);
        instance.tenantResolver = lookup(TenantResolver.class, "tenantResolver", ctx);
        instance.tokenIntrospectionCache = lookup(TokenIntrospectionCache.class, "tokenIntrospectionCache", ctx);
        instance.tokenStateManager = lookup(TokenStateManager.class, "tokenStateManager", ctx);
        instance.userInfoCache = lookup(UserInfoCache.class, "userInfoCache", ctx);
        // Must run after all assignments, because it reads the injected resolvers.
        instance.verifyResolvers();
        return instance;
    }
}
