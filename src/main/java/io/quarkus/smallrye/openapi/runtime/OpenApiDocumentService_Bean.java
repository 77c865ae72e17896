/*
 * Builds the application-scoped OpenApiDocumentService, also offered as OpenApiDocumentHolder,
 * through constructor injection. The first supplier becomes an injection point for the OASFilter
 * parameter at position 0 of the (OASFilter, Config) constructor, with default qualifiers; the
 * second supplier is used as given. create passes both references to that constructor in the same
 * order.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.openapi.OASFilter;

public class OpenApiDocumentService_Bean extends AbstractBean<OpenApiDocumentService> {

    private final Supplier<?> autoSecurityFilterProviderSupplier;
    private final Supplier<?> configProviderSupplier;

    public OpenApiDocumentService_Bean(Supplier<?> s1, Supplier<?> s2) {
        super("957542775937a949171db7a161b0fe6392bf6a7b", OpenApiDocumentService.class, ApplicationScoped.class,
                Set.of(Object.class, OpenApiDocumentHolder.class, OpenApiDocumentService.class), null);
        // findConstructor looks the constructor up by parameter types, so its signature must match
        // the direct constructor call in create. A mismatch there shows only at runtime.
        this.autoSecurityFilterProviderSupplier = injectionPoint(s1, OASFilter.class, Qualifiers.IP_DEFAULT_QUALIFIERS,
                Reflections.findConstructor(OpenApiDocumentService.class, OASFilter.class, Config.class), 0);
        this.configProviderSupplier = s2;
    }

    @Override
    public OpenApiDocumentService create(CreationalContext<OpenApiDocumentService> creationalContext) {
        return new OpenApiDocumentService(reference(autoSecurityFilterProviderSupplier, creationalContext),
                reference(configProviderSupplier, creationalContext));
    }
}
