/*
 * Registers a dependent-scoped OASFilter bean whose instance comes from the object stored under
 * KEY, returned through synthetic.
 */
package org.eclipse.microprofile.openapi;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

public class OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean extends AbstractBean<OASFilter> {

    private static final String KEY = "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c";

    public OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean() {
        // Dependent scope means create runs again for each injection that resolves this bean. The
        // only type listed is OASFilter.
        super("65dcbd64f728cd968c77b7f68856ee661bc9bb62", OASFilter.class, Dependent.class,
                Set.of(OASFilter.class), null);
    }

    @Override
    public OASFilter create(CreationalContext<OASFilter> creationalContext) {
        return synthetic(KEY);
    }
}
