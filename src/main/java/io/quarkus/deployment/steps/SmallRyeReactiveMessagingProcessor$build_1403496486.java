/*
 * Builds the reactive messaging setup for six message-handling methods and four emitters, passes
 * it to SmallRyeReactiveMessagingRecorder.createContext, and stores the resulting Supplier in the
 * shared StartupContext under "proxykey110", which SyntheticBeansProcessor$initStatic reads back.
 * deploy creates a 35-slot Object array and hands it to deploy_0, which uses the slots as scratch
 * storage. Each configuration is filled in one slot and then copied to the next slot. At the end
 * the configurations are gathered into lists. The worker and channel lists passed to createContext
 * stay empty, and any failure, including a class that cannot be loaded, escapes unchecked through
 * rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;
import io.smallrye.reactive.messaging.extension.EmitterConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;
import org.eclipse.microprofile.reactive.messaging.OnOverflow;

/**
 * Has no fields, so deploy and deploy_0 share state only through the array argument and the
 * StartupContext; implementing StartupTask is what lets it be run through deploy.
 */
public class SmallRyeReactiveMessagingProcessor$build_1403496486 implements StartupTask {

    public void deploy(StartupContext context) {
        // Names this step on the shared context before any configuration work starts.
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        // deploy_0 writes every index from 0 to 34. Slot 0 holds the recorder, slots 19/20 the
        // mediator list, 21/22 the worker list, 31/32 the emitter list and 33/34 the channel list;
        // the remaining slots hold individual configurations and parameter arrays.
        Object[] values = new Object[35];
        
        // deploy_0 is public, but calling it alone skips setting the step name, and the array it
        // gets must have at least 35 slots or an index fails.
        deploy_0(context, values);
    }

    public void deploy_0(StartupContext context, Object[] values) {
        try {
            // A capacity of 6 matches the six mediator configurations added later. It is only a
            // sizing hint, so adding a seventh would just grow the list.
            values[19] = new ArrayList<>(6);
            // The new configuration sits in slot 2 while it is filled, and its single-element
            // parameter-type array is built in slot 1.
            values[2] = new QuarkusMediatorConfiguration();
            // Class.forName with true loads and initializes the class through the current thread's
            // context class loader. A missing class raises ClassNotFoundException, which the catch
            // at the end passes to rethrow.
            values[1] = new Class[]{Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", true, Thread.currentThread().getContextClassLoader())};
            QuarkusMediatorConfiguration quarkusMediatorConfiguration = (QuarkusMediatorConfiguration) values[2];
            // Adds straight to the collection returned by getIncoming, so a fresh configuration
            // must already hold a non-null collection. This subscriber reads job-error-events, the
            // channel written by the jobErrorBroadcast processor below.
            quarkusMediatorConfiguration.getIncoming().add("job-error-events");
            quarkusMediatorConfiguration.setParameterTypes((Class[]) values[1]);
            // Enum valueOf throws IllegalArgumentException for a name the enum lacks. SUBSCRIBER
            // with production NONE means the method only consumes, which is why no outgoing
            // channel is set.
            quarkusMediatorConfiguration.setShape(Shape.valueOf("SUBSCRIBER"));
            quarkusMediatorConfiguration.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            quarkusMediatorConfiguration.setIngestedPayloadType(Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration.setMethodName("jobErrorProcessor");
            quarkusMediatorConfiguration.setConsumption(MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            quarkusMediatorConfiguration.setUseBuilderTypes(false);
            quarkusMediatorConfiguration.setBlocking(false);
            // The raw Class cast is needed because Class.forName returns Class<?>.
            quarkusMediatorConfiguration.setInvokerClass((Class) Class.forName("org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler_SmallRyeMessagingInvoker_jobErrorProcessor_5a337dcf726d8c5c9cf06a120e1adab2340d7668", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration.setBlockingExecutionOrdered(false);
            // The first two configurations share this bean id, so both handler methods are looked
            // up on the same bean. The three JobStreams processors share a different id.
            quarkusMediatorConfiguration.setBeanId("02a4b3e1bb3853d090a7d0d756fef1a5acdbb93d");
            // Unlike the sixth configuration, whose return type is void, both subscriber methods
            // here return CompletionStage.
            quarkusMediatorConfiguration.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            // Every one of the six configurations uses PRE_PROCESSING acknowledgment.
            quarkusMediatorConfiguration.setAcknowledgment(Acknowledgment.Strategy.valueOf("PRE_PROCESSING"));
            // Slot 3 now refers to the same object as slot 2; the later gathering step reads slot
            // 3.
            values[3] = quarkusMediatorConfiguration;
            values[5] = new QuarkusMediatorConfiguration();
            values[4] = new Class[]{Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", true, Thread.currentThread().getContextClassLoader())};
            QuarkusMediatorConfiguration quarkusMediatorConfiguration2 = (QuarkusMediatorConfiguration) values[5];
            // Reads job-success-events, which the jobSuccessBroadcast processor writes.
            quarkusMediatorConfiguration2.getIncoming().add("job-success-events");
            quarkusMediatorConfiguration2.setParameterTypes((Class[]) values[4]);
            quarkusMediatorConfiguration2.setShape(Shape.valueOf("SUBSCRIBER"));
            quarkusMediatorConfiguration2.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            quarkusMediatorConfiguration2.setIngestedPayloadType(Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration2.setMethodName("jobSuccessProcessor");
            quarkusMediatorConfiguration2.setConsumption(MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            quarkusMediatorConfiguration2.setUseBuilderTypes(false);
            quarkusMediatorConfiguration2.setBlocking(false);
            quarkusMediatorConfiguration2.setInvokerClass((Class) Class.forName("org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler_SmallRyeMessagingInvoker_jobSuccessProcessor_354c957228210723dae57c7f3a2237fee1999d6b", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration2.setBlockingExecutionOrdered(false);
            quarkusMediatorConfiguration2.setBeanId("02a4b3e1bb3853d090a7d0d756fef1a5acdbb93d");
            quarkusMediatorConfiguration2.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration2.setAcknowledgment(Acknowledgment.Strategy.valueOf("PRE_PROCESSING"));
            values[6] = quarkusMediatorConfiguration2;
            values[8] = new QuarkusMediatorConfiguration();
            values[7] = new Class[]{Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", true, Thread.currentThread().getContextClassLoader())};
            QuarkusMediatorConfiguration quarkusMediatorConfiguration3 = (QuarkusMediatorConfiguration) values[8];
            // Forms a chain: the job-error emitter feeds this processor on job-error, and it
            // writes job-error-events, which jobErrorProcessor reads.
            quarkusMediatorConfiguration3.getIncoming().add("job-error");
            quarkusMediatorConfiguration3.setOutgoing("job-error-events");
            quarkusMediatorConfiguration3.setParameterTypes((Class[]) values[7]);
            quarkusMediatorConfiguration3.setShape(Shape.valueOf("PROCESSOR"));
            // With INDIVIDUAL_PAYLOAD, each incoming payload yields one outgoing payload. This is
            // why the return type below equals the ingested type, JobExecutionResponse.
            quarkusMediatorConfiguration3.setProduction(MediatorConfiguration.Production.valueOf("INDIVIDUAL_PAYLOAD"));
            quarkusMediatorConfiguration3.setIngestedPayloadType(Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration3.setMethodName("jobErrorBroadcast");
            quarkusMediatorConfiguration3.setConsumption(MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            quarkusMediatorConfiguration3.setUseBuilderTypes(false);
            quarkusMediatorConfiguration3.setBlocking(false);
            quarkusMediatorConfiguration3.setInvokerClass((Class) Class.forName("org.kie.kogito.jobs.service.stream.JobStreams_SmallRyeMessagingInvoker_jobErrorBroadcast_ebb3ddf4caf6af184855657893eb5bc6f6099bc1", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration3.setBlockingExecutionOrdered(false);
            quarkusMediatorConfiguration3.setBeanId("d0ba7c70cfe764ed7e8f31e3c712b1bf9e67a43e");
            quarkusMediatorConfiguration3.setReturnType(Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration3.setAcknowledgment(Acknowledgment.Strategy.valueOf("PRE_PROCESSING"));
            values[9] = quarkusMediatorConfiguration3;
            values[11] = new QuarkusMediatorConfiguration();
            values[10] = new Class[]{Class.forName("org.kie.kogito.jobs.service.model.job.JobDetails", true, Thread.currentThread().getContextClassLoader())};
            QuarkusMediatorConfiguration quarkusMediatorConfiguration4 = (QuarkusMediatorConfiguration) values[11];
            // Only the fourth and fifth configurations call setBroadcastValue(0); the
            // jobErrorBroadcast processor and the three subscribers never set it.
            quarkusMediatorConfiguration4.setBroadcastValue(0);
            // Forms a chain: the job-status-change emitter feeds this processor, and it writes
            // job-status-change-events, which jobStatusChangeKafkaPublisher reads.
            quarkusMediatorConfiguration4.getIncoming().add("job-status-change");
            quarkusMediatorConfiguration4.setOutgoing("job-status-change-events");
            quarkusMediatorConfiguration4.setParameterTypes((Class[]) values[10]);
            quarkusMediatorConfiguration4.setShape(Shape.valueOf("PROCESSOR"));
            quarkusMediatorConfiguration4.setProduction(MediatorConfiguration.Production.valueOf("INDIVIDUAL_PAYLOAD"));
            quarkusMediatorConfiguration4.setIngestedPayloadType(Class.forName("org.kie.kogito.jobs.service.model.job.JobDetails", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration4.setMethodName("jobStatusChangeBroadcast");
            quarkusMediatorConfiguration4.setConsumption(MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            quarkusMediatorConfiguration4.setUseBuilderTypes(false);
            quarkusMediatorConfiguration4.setBlocking(false);
            quarkusMediatorConfiguration4.setInvokerClass((Class) Class.forName("org.kie.kogito.jobs.service.stream.JobStreams_SmallRyeMessagingInvoker_jobStatusChangeBroadcast_1e5110414c4d838432d8867c7011bfd7a4ff2e66", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration4.setBlockingExecutionOrdered(false);
            quarkusMediatorConfiguration4.setBeanId("d0ba7c70cfe764ed7e8f31e3c712b1bf9e67a43e");
            quarkusMediatorConfiguration4.setReturnType(Class.forName("org.kie.kogito.jobs.service.model.job.JobDetails", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration4.setAcknowledgment(Acknowledgment.Strategy.valueOf("PRE_PROCESSING"));
            values[12] = quarkusMediatorConfiguration4;
            values[14] = new QuarkusMediatorConfiguration();
            values[13] = new Class[]{Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", true, Thread.currentThread().getContextClassLoader())};
            QuarkusMediatorConfiguration quarkusMediatorConfiguration5 = (QuarkusMediatorConfiguration) values[14];
            quarkusMediatorConfiguration5.setBroadcastValue(0);
            // Forms a chain: the job-success emitter feeds this processor, and it writes
            // job-success-events, which jobSuccessProcessor reads.
            quarkusMediatorConfiguration5.getIncoming().add("job-success");
            quarkusMediatorConfiguration5.setOutgoing("job-success-events");
            quarkusMediatorConfiguration5.setParameterTypes((Class[]) values[13]);
            quarkusMediatorConfiguration5.setShape(Shape.valueOf("PROCESSOR"));
            quarkusMediatorConfiguration5.setProduction(MediatorConfiguration.Production.valueOf("INDIVIDUAL_PAYLOAD"));
            quarkusMediatorConfiguration5.setIngestedPayloadType(Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration5.setMethodName("jobSuccessBroadcast");
            quarkusMediatorConfiguration5.setConsumption(MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            quarkusMediatorConfiguration5.setUseBuilderTypes(false);
            quarkusMediatorConfiguration5.setBlocking(false);
            quarkusMediatorConfiguration5.setInvokerClass((Class) Class.forName("org.kie.kogito.jobs.service.stream.JobStreams_SmallRyeMessagingInvoker_jobSuccessBroadcast_113eeb1565107a02d9675b0171e3690d273e3b9a", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration5.setBlockingExecutionOrdered(false);
            quarkusMediatorConfiguration5.setBeanId("d0ba7c70cfe764ed7e8f31e3c712b1bf9e67a43e");
            quarkusMediatorConfiguration5.setReturnType(Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration5.setAcknowledgment(Acknowledgment.Strategy.valueOf("PRE_PROCESSING"));
            values[15] = quarkusMediatorConfiguration5;
            values[17] = new QuarkusMediatorConfiguration();
            values[16] = new Class[]{Class.forName("org.kie.kogito.jobs.service.model.job.JobDetails", true, Thread.currentThread().getContextClassLoader())};
            QuarkusMediatorConfiguration quarkusMediatorConfiguration6 = (QuarkusMediatorConfiguration) values[17];
            // The last subscriber closes the status-change chain by reading the processor's
            // job-status-change-events output.
            quarkusMediatorConfiguration6.getIncoming().add("job-status-change-events");
            quarkusMediatorConfiguration6.setParameterTypes((Class[]) values[16]);
            quarkusMediatorConfiguration6.setShape(Shape.valueOf("SUBSCRIBER"));
            quarkusMediatorConfiguration6.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            quarkusMediatorConfiguration6.setIngestedPayloadType(Class.forName("org.kie.kogito.jobs.service.model.job.JobDetails", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration6.setMethodName("jobStatusChangeKafkaPublisher");
            quarkusMediatorConfiguration6.setConsumption(MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            quarkusMediatorConfiguration6.setUseBuilderTypes(false);
            quarkusMediatorConfiguration6.setBlocking(false);
            quarkusMediatorConfiguration6.setInvokerClass((Class) Class.forName("org.kie.kogito.jobs.service.stream.KafkaJobStreams_SmallRyeMessagingInvoker_jobStatusChangeKafkaPublisher_a59a62167541d2a7236b49ea0d7f1981fdfa4560", true, Thread.currentThread().getContextClassLoader()));
            quarkusMediatorConfiguration6.setBlockingExecutionOrdered(false);
            quarkusMediatorConfiguration6.setBeanId("a9ddeb088941fd99fb7ef1dd29197f81590b29c7");
            // Void.TYPE is the Class for the primitive void return, unlike the CompletionStage
            // returned by the other two subscribers.
            quarkusMediatorConfiguration6.setReturnType(Void.TYPE);
            quarkusMediatorConfiguration6.setAcknowledgment(Acknowledgment.Strategy.valueOf("PRE_PROCESSING"));
            values[18] = quarkusMediatorConfiguration6;
            // Adds the finished configurations from slots 3, 6, 9, 12, 15 and 18, in that order,
            // to the list in slot 19. Slot 20 then refers to the same list, not a copy.
            List<QuarkusMediatorConfiguration> list = (List) values[19];
            QuarkusMediatorConfiguration quarkusMediatorConfiguration7 = (QuarkusMediatorConfiguration) values[3];
            list.add(quarkusMediatorConfiguration7);
            QuarkusMediatorConfiguration quarkusMediatorConfiguration8 = (QuarkusMediatorConfiguration) values[6];
            list.add(quarkusMediatorConfiguration8);
            QuarkusMediatorConfiguration quarkusMediatorConfiguration9 = (QuarkusMediatorConfiguration) values[9];
            list.add(quarkusMediatorConfiguration9);
            QuarkusMediatorConfiguration quarkusMediatorConfiguration10 = (QuarkusMediatorConfiguration) values[12];
            list.add(quarkusMediatorConfiguration10);
            QuarkusMediatorConfiguration quarkusMediatorConfiguration11 = (QuarkusMediatorConfiguration) values[15];
            list.add(quarkusMediatorConfiguration11);
            QuarkusMediatorConfiguration quarkusMediatorConfiguration12 = (QuarkusMediatorConfiguration) values[18];
            list.add(quarkusMediatorConfiguration12);
            values[20] = list;
            // An empty worker list, also referenced from slot 22. Every configuration here calls
            // setBlocking(false).
            values[21] = new ArrayList<>();
            values[22] = (List) values[21];
            // A capacity of 4 matches the four emitter configurations that follow.
            values[31] = new ArrayList<>(4);
            values[23] = new EmitterConfiguration();
            EmitterConfiguration emitterConfiguration = (EmitterConfiguration) values[23];
            // The emitter fields are assigned directly rather than through setters. The name
            // job-error is the incoming channel of the jobErrorBroadcast processor.
            emitterConfiguration.name = "job-error";
            emitterConfiguration.isMutinyEmitter = false;
            emitterConfiguration.overflowBufferStrategy = OnOverflow.Strategy.valueOf("BUFFER");
            // Only this emitter sets a buffer size of 10000; the next two set -1 and the last sets
            // 0.
            emitterConfiguration.overflowBufferSize = 10000L;
            emitterConfiguration.broadcast = false;
            // All four emitters set -1 here and false for broadcast and isMutinyEmitter.
            emitterConfiguration.numberOfSubscriberBeforeConnecting = -1;
            values[24] = emitterConfiguration;
            values[25] = new EmitterConfiguration();
            EmitterConfiguration emitterConfiguration2 = (EmitterConfiguration) values[25];
            emitterConfiguration2.name = "job-status-change";
            emitterConfiguration2.isMutinyEmitter = false;
            emitterConfiguration2.overflowBufferStrategy = OnOverflow.Strategy.valueOf("BUFFER");
            emitterConfiguration2.overflowBufferSize = -1L;
            emitterConfiguration2.broadcast = false;
            emitterConfiguration2.numberOfSubscriberBeforeConnecting = -1;
            values[26] = emitterConfiguration2;
            values[27] = new EmitterConfiguration();
            EmitterConfiguration emitterConfiguration3 = (EmitterConfiguration) values[27];
            emitterConfiguration3.name = "job-success";
            emitterConfiguration3.isMutinyEmitter = false;
            emitterConfiguration3.overflowBufferStrategy = OnOverflow.Strategy.valueOf("BUFFER");
            emitterConfiguration3.overflowBufferSize = -1L;
            emitterConfiguration3.broadcast = false;
            emitterConfiguration3.numberOfSubscriberBeforeConnecting = -1;
            values[28] = emitterConfiguration3;
            values[29] = new EmitterConfiguration();
            EmitterConfiguration emitterConfiguration4 = (EmitterConfiguration) values[29];
            // No mediator in this list reads this channel name.
            emitterConfiguration4.name = "kogito-job-service-job-status-events";
            emitterConfiguration4.isMutinyEmitter = false;
            // This is the only emitter using the LATEST overflow strategy; the other three use
            // BUFFER.
            emitterConfiguration4.overflowBufferStrategy = OnOverflow.Strategy.valueOf("LATEST");
            emitterConfiguration4.overflowBufferSize = 0L;
            emitterConfiguration4.broadcast = false;
            emitterConfiguration4.numberOfSubscriberBeforeConnecting = -1;
            values[30] = emitterConfiguration4;
            // Adds the emitters from slots 24, 26, 28 and 30, in that order, to the list in slot
            // 31. Slot 32 then refers to the same list.
            List<EmitterConfiguration> list2 = (List) values[31];
            EmitterConfiguration emitterConfiguration5 = (EmitterConfiguration) values[24];
            list2.add(emitterConfiguration5);
            EmitterConfiguration emitterConfiguration6 = (EmitterConfiguration) values[26];
            list2.add(emitterConfiguration6);
            EmitterConfiguration emitterConfiguration7 = (EmitterConfiguration) values[28];
            list2.add(emitterConfiguration7);
            EmitterConfiguration emitterConfiguration8 = (EmitterConfiguration) values[30];
            list2.add(emitterConfiguration8);
            values[32] = list2;
            // An empty channel list, also referenced from slot 34.
            values[33] = new ArrayList<>();
            values[34] = (List) values[33];
            values[0] = new SmallRyeReactiveMessagingRecorder();
            List mediatorConfigurations = (List) values[20];
            List workerConfigurations = (List) values[22];
            List emitterConfigurations = (List) values[32];
            List channelConfigurations = (List) values[34];
            // The four lists are passed by position as mediators, workers, emitters and channels,
            // so swapping slots 20, 22, 32 and 34 would mismatch them.
            Supplier supplier = ((SmallRyeReactiveMessagingRecorder) values[0]).createContext(mediatorConfigurations, workerConfigurations, emitterConfigurations, channelConfigurations);
            // SyntheticBeansProcessor$initStatic reads this key to register the messaging context
            // bean.
            context.putValue("proxykey110", supplier);
        } catch (Throwable e) {
            // rethrow throws before it returns, so this throw statement never runs. It only lets
            // the method compile without a return after the catch.
            throw rethrow(e);
        }

    }

    /**
     * The cast to E is erased at run time, so t is thrown unchanged, checked exceptions included,
     * without being wrapped. The declared E lets the method throw a checked exception without the
     * caller declaring it.
     */
    @SuppressWarnings("unchecked")
    static private <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }

}
