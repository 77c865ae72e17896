/*
 * Lets the messaging framework call KafkaJobStreams.jobStatusChangeKafkaPublisher through the
 * generic Invoker interface, with a JobDetails taken from the untyped argument array.
 */
package org.kie.kogito.jobs.service.stream;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.jobs.service.model.job.JobDetails;

public class KafkaJobStreams_SmallRyeMessagingInvoker_jobStatusChangeKafkaPublisher_a59a62167541d2a7236b49ea0d7f1981fdfa4560 implements Invoker {

    private final KafkaJobStreams beanInstance;

    public KafkaJobStreams_SmallRyeMessagingInvoker_jobStatusChangeKafkaPublisher_a59a62167541d2a7236b49ea0d7f1981fdfa4560(Object beanInstance) {
        this.beanInstance = (KafkaJobStreams) beanInstance;
    }

    @Override
    public Object invoke(Object... args) {
        beanInstance.jobStatusChangeKafkaPublisher((JobDetails) args[0]);
        // The publisher returns void, so this invoker always hands back null.
        return null;
    }
}
