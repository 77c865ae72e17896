/*
 * Registers a default, application-scoped bean exposed as both SmallRyeManagedExecutor and
 * ManagedExecutor, whose instance is not constructed here but obtained under a fixed key.
 */
package io.smallrye.context;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.context.ManagedExecutor;

public class SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean extends AbstractBean<SmallRyeManagedExecutor> {

    private static final String KEY = "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c";

    public SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean() {
        super("0505f622115eaa262b210fc3b01d9d188e2c3191", SmallRyeManagedExecutor.class, ApplicationScoped.class,
                Set.of(SmallRyeManagedExecutor.class, ManagedExecutor.class), null);
    }

    @Override
    public SmallRyeManagedExecutor create(CreationalContext<SmallRyeManagedExecutor> creationalContext) {
        // Creation is handed to synthetic with the key above, so no executor object is built by
        // this class.
        return synthetic(KEY);
    }

    @Override
    public boolean isDefaultBean() {
        // Returning true marks this as a default bean, so another bean with the same types takes
        // precedence over it.
        return true;
    }
}
