/*
 * Creates JobStreams through constructor injection of three Emitter parameters. emitter wraps each
 * supplier so the injection point is an Emitter of the given payload type, qualified by @Channel
 * with the channel name, at a parameter index of the JobStreams public constructor. create then
 * resolves the three in order.
 */
package org.kie.kogito.jobs.service.stream;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.setup.AbstractBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.job.JobDetails;

public class JobStreams_Bean extends AbstractBean<JobStreams> {

    private final Supplier<?> jobErrorEmitterProviderSupplier;
    private final Supplier<?> jobSuccessEmitterProviderSupplier;
    private final Supplier<?> jobStatusChangeEmitterProviderSupplier;

    public JobStreams_Bean(Supplier<?> s1, Supplier<?> s2, Supplier<?> s3) {
        super("d0ba7c70cfe764ed7e8f31e3c712b1bf9e67a43e", JobStreams.class, ApplicationScoped.class,
                Set.of(Object.class, JobStreams.class), null);
        this.jobErrorEmitterProviderSupplier = emitter(s1, JobExecutionResponse.class, "job-error", 0);
        this.jobSuccessEmitterProviderSupplier = emitter(s2, JobExecutionResponse.class, "job-success", 1);
        this.jobStatusChangeEmitterProviderSupplier = emitter(s3, JobDetails.class, "job-status-change", 2);
    }

    /**
     * ParameterizedTypeImpl carries the payload type, which keeps Emitter<JobExecutionResponse>
     * and Emitter<JobDetails> distinct. Positions 0 to 2 must follow the constructor's parameter
     * order: error, success, status change.
     */
    private Supplier<?> emitter(Supplier<?> supplier, Class<?> payload, String channel, int position) {
        return injectionPoint(supplier, new ParameterizedTypeImpl(Emitter.class, payload),
                Set.of(new Channel_Shared_AnnotationLiteral(channel)), JobStreams.class.getConstructors()[0], position);
    }

    @Override
    public JobStreams create(CreationalContext<JobStreams> ctx) {
        // The error, success and status-change emitters are passed in the same order as in the
        // constructor.
        return new JobStreams(reference(jobErrorEmitterProviderSupplier, ctx), reference(jobSuccessEmitterProviderSupplier, ctx),
                reference(jobStatusChangeEmitterProviderSupplier, ctx));
    }
}
