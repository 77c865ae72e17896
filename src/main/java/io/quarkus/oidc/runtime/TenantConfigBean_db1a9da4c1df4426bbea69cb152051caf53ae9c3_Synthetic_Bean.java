/*
 * Defines the singleton TenantConfigBean whose instance is not built here: create returns the
 * object that synthetic looks up under KEY. The type set holds only TenantConfigBean, not Object.
 * Disposal goes through TenantConfigBean.Destroyer, called with the instance, its creational
 * context and an empty parameter map.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Map;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean extends AbstractBean<TenantConfigBean> {

    private static final String KEY = "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c";

    public TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean() {
        super("db1a9da4c1df4426bbea69cb152051caf53ae9c3", TenantConfigBean.class, Singleton.class, Set.of(TenantConfigBean.class), null);
    }

    @Override
    public TenantConfigBean create(CreationalContext<TenantConfigBean> creationalContext) {
        return synthetic(KEY);
    }

    @Override
    public void destroy(TenantConfigBean instance, CreationalContext<TenantConfigBean> creationalContext) {
        new TenantConfigBean.Destroyer().destroy(instance, creationalContext, Map.of());
    }
}
