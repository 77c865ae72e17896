/*
 * Singleton default bean for ObjectMapper. It calls objectMapper on an ObjectMapperProducer
 * instance, passing an Instance of ObjectMapperCustomizer and the JacksonBuildTimeConfig. The
 * constructor wraps the two argument sources as injection points, and create resolves the producer
 * and then both arguments under the same creational context.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.TreeCodec;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

public class ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean extends AbstractBean<ObjectMapper> {

    /**
     * Supplies the producer bean whose objectMapper method is called (s1).
     */
    private final Supplier<?> declaringProviderSupplier;
    /**
     * Dynamic Instance lookup for parameter 0, built in the constructor and not passed in.
     */
    private final Supplier<?> customizersProviderSupplier;
    /**
     * Source of parameter 1: s2 wrapped with injection-point metadata.
     */
    private final Supplier<?> jacksonBuildTimeConfigProviderSupplier;

    public ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean(Supplier<?> s1, Supplier<?> s2) {
        // The bean class is the declaring producer, not ObjectMapper. The type set lists
        // ObjectMapper and its supertypes so injection points of any of them resolve here.
        super("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2", ObjectMapperProducer.class, Singleton.class,
                Set.of(Object.class, ObjectCodec.class, TreeCodec.class, Versioned.class, ObjectMapper.class, Serializable.class), null);
        // The parameter types must match the producer method's signature exactly. The Method found
        // serves as the member of both injection points.
        Method method = Reflections.findMethod(ObjectMapperProducer.class, "objectMapper", Instance.class, JacksonBuildTimeConfig.class);
        this.declaringProviderSupplier = s1;
        // Position 0 with default qualifiers. Any bean typed ObjectMapperCustomizer, such as
        // RegisterSerializersAndDeserializersCustomizer, is reachable through this Instance.
        this.customizersProviderSupplier = instance(new ParameterizedTypeImpl(Instance.class, ObjectMapperCustomizer.class),
                Qualifiers.IP_DEFAULT_QUALIFIERS, method, 0);
        // Position 1, wrapping s2, which supplies the Dependent JacksonBuildTimeConfig bean.
        this.jacksonBuildTimeConfigProviderSupplier = injectionPoint(s2, JacksonBuildTimeConfig.class, Qualifiers.IP_DEFAULT_QUALIFIERS, method, 1);
    }

    @Override
    public ObjectMapper create(CreationalContext<ObjectMapper> creationalContext) {
        // The producer is resolved before the arguments. The Dependent config argument is created
        // under this creationalContext, so destroy() releases it along with the mapper.
        ObjectMapperProducer declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.objectMapper(reference(customizersProviderSupplier, creationalContext),
                reference(jacksonBuildTimeConfigProviderSupplier, creationalContext));
    }

    @Override
    public boolean isDefaultBean() {
        // Marks the bean as a default bean, which any other ObjectMapper bean takes precedence
        // over.
        return true;
    }
}
