/*
 * Validates fifteen configuration properties at startup against declared type names. deploy_0
 * builds one ConfigRecorder.ConfigValidationMetadata per property, each with a property name, a
 * type name, an empty list and a default value or null. It collects them in a HashSet and passes
 * the set to ConfigRecorder.validateConfigProperties. In the 33-slot array, each metadata object
 * sits in an odd slot with a copy in the next even slot, the set in slot 31 and the recorder in
 * slot 0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashSet;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {

    public ConfigBuildStep$validateConfigValues1665125174() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        Object[] array = new Object[33];
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The set is created before any metadata so it can be taken back out of slot 31 for the
        // adds. The same object is stored again in slot 32 once it is filled.
        array[31] = new HashSet();
        // Entries with a null default, such as these jobs-service numbers, carry no fallback in
        // their metadata. Others, like the health timeout below, give a default as a string ("60")
        // even when the type is int or long.
        array[1] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.backoffRetryMillis", "long", Collections.emptyList(), null);
        array[2] = (ConfigRecorder.ConfigValidationMetadata) array[1];
        array[3] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.timeout.seconds", "int", Collections.emptyList(), "60");
        array[4] = (ConfigRecorder.ConfigValidationMetadata) array[3];
        array[5] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.loadJobIntervalInMinutes", "long", Collections.emptyList(), null);
        array[6] = (ConfigRecorder.ConfigValidationMetadata) array[5];
        array[7] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.maxIntervalLimitToRetryMillis", "long", Collections.emptyList(), null);
        array[8] = (ConfigRecorder.ConfigValidationMetadata) array[7];
        array[9] = new ConfigRecorder.ConfigValidationMetadata("smallrye.messaging.emitter.default-buffer-size", "int", Collections.emptyList(), "128");
        array[10] = (ConfigRecorder.ConfigValidationMetadata) array[9];
        // This key uses hyphens where the health and jobs-service keys use dots, and it is checked
        // exactly as written.
        array[11] = new ConfigRecorder.ConfigValidationMetadata("smallrye-messaging-strict-binding", "boolean", Collections.emptyList(), "false");
        array[12] = (ConfigRecorder.ConfigValidationMetadata) array[11];
        array[13] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.forceExecuteExpiredJobs", "boolean", Collections.emptyList(), null);
        array[14] = (ConfigRecorder.ConfigValidationMetadata) array[13];
        array[15] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.context.propagation", "boolean", Collections.emptyList(), "false");
        array[16] = (ConfigRecorder.ConfigValidationMetadata) array[15];
        // Same type and default ("128") as the emitter buffer entry in slot 9, but under a
        // different property name, so both keys are validated separately.
        array[17] = new ConfigRecorder.ConfigValidationMetadata("mp.messaging.emitter.default-buffer-size", "int", Collections.emptyList(), "128");
        array[18] = (ConfigRecorder.ConfigValidationMetadata) array[17];
        array[19] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.schedulerChunkInMinutes", "long", Collections.emptyList(), null);
        array[20] = (ConfigRecorder.ConfigValidationMetadata) array[19];
        array[21] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", Collections.emptyList(), "rootCause");
        array[22] = (ConfigRecorder.ConfigValidationMetadata) array[21];
        array[23] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.loadJobFromCurrentTimeIntervalInMinutes", "long", Collections.emptyList(), null);
        array[24] = (ConfigRecorder.ConfigValidationMetadata) array[23];
        // String-typed entries use the fully qualified name java.lang.String, while primitive
        // entries use short names such as int, long and boolean.
        array[25] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.emptyChecksOutcome", "java.lang.String", Collections.emptyList(), "UP");
        array[26] = (ConfigRecorder.ConfigValidationMetadata) array[25];
        array[27] = new ConfigRecorder.ConfigValidationMetadata("kogito.service.url", "java.lang.String", Collections.emptyList(), "http://localhost:8080");
        array[28] = (ConfigRecorder.ConfigValidationMetadata) array[27];
        array[29] = new ConfigRecorder.ConfigValidationMetadata("quarkus.http.proxy.enable-forwarded-prefix", "boolean", Collections.emptyList(), null);
        array[30] = (ConfigRecorder.ConfigValidationMetadata) array[29];
        // The adds use the even-slot copies in slot order, but a HashSet keeps no insertion order,
        // so the recorder receives the entries unordered.
        HashSet configValidationProperties = (java.util.HashSet) array[31];
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[2]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[4]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[6]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[8]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[10]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[12]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[14]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[16]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[18]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[20]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[22]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[24]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[26]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[28]);
        configValidationProperties.add((ConfigRecorder.ConfigValidationMetadata) array[30]);
        array[32] = configValidationProperties;
        // The recorder is created only after the set is complete. Validation runs on the whole set
        // in one call and puts nothing into the context.
        array[0] = new ConfigRecorder();
        HashSet configValidationProperties1 = (java.util.HashSet) array[32];
        ((ConfigRecorder) array[0]).validateConfigProperties(configValidationProperties1);
    }

}
