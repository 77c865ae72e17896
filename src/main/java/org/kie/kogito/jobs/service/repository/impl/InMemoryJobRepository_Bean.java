/*
 * Builds InMemoryJobRepository instances for the container. The constructor keeps the two
 * suppliers it is given, and create resolves each one through reference with the creational
 * context, then passes the two results to the repository's constructor.
 */
package org.kie.kogito.jobs.service.repository.impl;

import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class InMemoryJobRepository_Bean extends AbstractBean<InMemoryJobRepository> {

    private final Supplier<?> vertxProviderSupplier;
    private final Supplier<?> jobStreamsProviderSupplier;

    public InMemoryJobRepository_Bean(Supplier<?> s1, Supplier<?> s2) {
        super("315138b10bcaeca88f4bd41fee2f8d67b7ec05dd", InMemoryJobRepository.class, ApplicationScoped.class,
                Set.of(Object.class, InMemoryJobRepository.class), null);
        this.vertxProviderSupplier = s1;
        this.jobStreamsProviderSupplier = s2;
    }

    @Override
    public InMemoryJobRepository create(CreationalContext<InMemoryJobRepository> ctx) {
        // Argument order matters here: the first supplier's reference becomes the first
        // constructor argument and the second supplier's reference becomes the second.
        return new InMemoryJobRepository(reference(vertxProviderSupplier, ctx), reference(jobStreamsProviderSupplier, ctx));
    }
}
