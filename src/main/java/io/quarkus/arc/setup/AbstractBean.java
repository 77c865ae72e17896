/*
 * Base for the bean classes here. It holds a bean's identifier, bean class, scope, types and
 * qualifiers. get(ctx) sends Dependent beans straight to create and all other scopes through the
 * active context. Subclasses call helpers from their constructors and create methods.
 * injectionPoint() and instance() wrap providers at construction time. reference() resolves them
 * per creation, and synthetic() reads instances registered in ArcRecorder.supplierMap. The nested
 * Observer finds the declaring bean's instance on each event and hands the event to the subclass's
 * invoke.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.runtime.ArcRecorder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Reception;
import javax.enterprise.inject.CreationException;
import javax.enterprise.inject.spi.EventContext;

public abstract class AbstractBean<T> implements InjectableBean<T>, Supplier<InjectableBean<T>> {

    private final String identifier;
    private final Class<?> beanClass;
    private final Class<? extends Annotation> scope;
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;

    protected AbstractBean(String identifier, Class<?> beanClass, Class<? extends Annotation> scope, Set<Type> types,
            Set<Annotation> qualifiers) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        this.scope = scope;
        this.types = types;
        // A null qualifier set means the bean declares none, so it gets the default qualifiers.
        // ObjectMapperProducer_Bean, for example, passes null and ends up with
        // Qualifiers.DEFAULT_QUALIFIERS.
        this.qualifiers = qualifiers == null ? Qualifiers.DEFAULT_QUALIFIERS : qualifiers;
    }

    /**
     * Returns the bean itself, so a bean can be passed wherever a Supplier of that bean is
     * expected, such as the declaring-bean supplier of a producer-method bean.
     */
    @Override
    public InjectableBean<T> get() {
        return this;
    }

    /**
     * Dependent beans get a fresh instance from create on each call. For any other scope the
     * active context decides whether to call create or return an instance it already holds. The
     * Singleton EventLoopGroup beans, for example, go through the context.
     */
    @Override
    public T get(CreationalContext<T> creationalContext) {
        return scope == Dependent.class ? create(creationalContext) : contextualInstance(this);
    }

    /**
     * Fails with ContextNotActiveException, carrying the scope's name, when the container has no
     * active context for the bean's scope. Otherwise the context gets a new CreationalContextImpl
     * to use if it must create the instance.
     */
    public static <V> V contextualInstance(InjectableBean<V> bean) {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().getName());
        }
        return context.get(bean, new CreationalContextImpl<>(bean));
    }

    /**
     * The supplier is called on every invocation, so caching depends on the scope path in get. The
     * cast is unchecked: a supplier yielding the wrong type only fails with ClassCastException
     * where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    protected T synthetic(String key) {
        Supplier<?> supplier = ArcRecorder.supplierMap.get(key);
        if (supplier == null) {
            throw new CreationException("Synthetic bean instance for " + beanClass.getName() + " not initialized yet: " + key);
        }
        return (T) supplier.get();
    }

    /**
     * Only releases the creational context, which frees dependent objects created with it. The
     * instance argument itself is not used.
     */
    @Override
    public void destroy(T instance, CreationalContext<T> creationalContext) {
        creationalContext.release();
    }

    /**
     * The supplier must yield an InjectableReferenceProvider. The reference is obtained under a
     * child of creationalContext, so it is tied to the creation of the bean that asked for it.
     */
    @SuppressWarnings("unchecked")
    protected static <V> V reference(Supplier<?> supplier, CreationalContext<?> creationalContext) {
        InjectableReferenceProvider<V> provider = (InjectableReferenceProvider<V>) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    /**
     * Adds injection-point metadata (type, qualifiers, member and position) around the target
     * provider. Subclasses pass a parameter index for method arguments and -1 for fields. The
     * qualifier set is passed twice to the provider's constructor.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected Supplier<?> injectionPoint(Supplier<?> supplier, Type type, Set<Annotation> qualifiers, Member member,
            int position) {
        return new FixedValueSupplier<>(new CurrentInjectionPointProvider<>(this, (Supplier) supplier, type, qualifiers,
                qualifiers, member, position));
    }

    /**
     * Creates a provider for dynamic Instance lookups, wrapped in a FixedValueSupplier so that
     * reference() can unwrap it like any other provider.
     */
    protected Supplier<?> instance(Type type, Set<Annotation> qualifiers, Member member, int position) {
        return new FixedValueSupplier<>(new InstanceProvider<>(type, qualifiers, this, Set.of(), member, position));
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + identifier + "]";
    }

    /**
     * Base for observer methods. Subclasses give the declaring bean's supplier and implement
     * invoke, which calls the observer on a resolved instance.
     */
    public abstract static class Observer<E> implements InjectableObserverMethod<E> {

        private final Supplier<?> declaringBeanSupplier;
        private final Class<?> beanClass;
        private final Type observedType;
        private final Set<Annotation> qualifiers;
        private final int priority;
        private final Reception reception;

        protected Observer(Supplier<?> declaringBeanSupplier, Class<?> beanClass, Type observedType, Annotation qualifier,
                int priority, Reception reception) {
            this.declaringBeanSupplier = declaringBeanSupplier;
            this.beanClass = beanClass;
            this.observedType = observedType;
            // A null qualifier means the observer matches events without qualifiers, so it is
            // stored as an empty set.
            this.qualifiers = qualifier == null ? Set.of() : Set.of(qualifier);
            this.priority = priority;
            this.reception = reception;
        }

        protected abstract void invoke(Object instance, E event, CreationalContext<?> creationalContext);

        @SuppressWarnings("unchecked")
        @Override
        public void notify(EventContext<E> eventContext) {
            InjectableBean<Object> bean = (InjectableBean<Object>) declaringBeanSupplier.get();
            CreationalContextImpl<Object> creationalContext = new CreationalContextImpl<>(bean);
            InjectableContext context = Arc.container().getActiveContext(bean.getScope());
            Object instance;
            if (bean.getScope() == Dependent.class) {
                instance = bean.create(creationalContext);
            } else if (reception == Reception.IF_EXISTS) {
                // Under the CDI contract, context.get without a creational context returns the
                // existing instance or null and never creates one. A null result skips the
                // notification.
                instance = context == null ? null : context.get(bean);
            } else {
                instance = contextualInstance(bean);
            }
            if (instance != null) {
                invoke(instance, eventContext.getEvent(), creationalContext);
                // Releasing after invoke destroys dependent objects created for this notification,
                // including a Dependent declaring bean. When instance is null, nothing is invoked
                // or released.
                creationalContext.release();
            }
        }

        protected static <V> V reference(Supplier<?> supplier, CreationalContext<?> creationalContext) {
            return AbstractBean.reference(supplier, creationalContext);
        }

        @Override
        public Class<?> getBeanClass() {
            return beanClass;
        }

        @Override
        public Type getObservedType() {
            return observedType;
        }

        @Override
        public Set<Annotation> getObservedQualifiers() {
            return qualifiers;
        }

        @Override
        public int getPriority() {
            return priority;
        }

        @Override
        public Reception getReception() {
            return reception;
        }

        /**
         * Resolves the declaring bean through its supplier on each call, not at construction.
         */
        @Override
        public String getDeclaringBeanIdentifier() {
            return ((InjectableBean<?>) declaringBeanSupplier.get()).getIdentifier();
        }
    }
}
