/*
 * Exposes the command-line arguments as a Dependent bean typed Object and String[], qualified with
 * CommandLineArguments and Any. The array comes from the supplier stored under KEY.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.runtime.annotations.CommandLineArguments_Shared_AnnotationLiteral;

import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

public class Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean extends AbstractBean<String[]> {

    private static final String KEY = "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707";

    public Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean() {
        // Because the scope is Dependent, AbstractBean.get calls create on every lookup, so the
        // supplier under KEY is asked again for each injection instead of being cached by a
        // context.
        super("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", Object.class, Dependent.class, Set.of(Object.class, String[].class),
                Set.of(CommandLineArguments_Shared_AnnotationLiteral.INSTANCE, Any.Literal.INSTANCE));
    }

    @Override
    public String[] create(CreationalContext<String[]> creationalContext) {
        return synthetic(KEY);
    }
}
