package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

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
        array[31] = new HashSet();
        List<String> defaults = Collections.emptyList();
        array[1] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.backoffRetryMillis", "long", defaults, null);
        array[2] = (ConfigRecorder.ConfigValidationMetadata) array[1];
        List<String> defaults1 = Collections.emptyList();
        array[3] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.timeout.seconds", "int", defaults1, "60");
        array[4] = (ConfigRecorder.ConfigValidationMetadata) array[3];
        List<String> defaults2 = Collections.emptyList();
        array[5] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.loadJobIntervalInMinutes", "long", defaults2, null);
        array[6] = (ConfigRecorder.ConfigValidationMetadata) array[5];
        List<String> defaults3 = Collections.emptyList();
        array[7] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.maxIntervalLimitToRetryMillis", "long", defaults3, null);
        array[8] = (ConfigRecorder.ConfigValidationMetadata) array[7];
        List<String> defaults4 = Collections.emptyList();
        array[9] = new ConfigRecorder.ConfigValidationMetadata("smallrye.messaging.emitter.default-buffer-size", "int", defaults4, "128");
        array[10] = (ConfigRecorder.ConfigValidationMetadata) array[9];
        List<String> defaults5 = Collections.emptyList();
        array[11] = new ConfigRecorder.ConfigValidationMetadata("smallrye-messaging-strict-binding", "boolean", defaults5, "false");
        array[12] = (ConfigRecorder.ConfigValidationMetadata) array[11];
        List<String> defaults6 = Collections.emptyList();
        array[13] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.forceExecuteExpiredJobs", "boolean", defaults6, null);
        array[14] = (ConfigRecorder.ConfigValidationMetadata) array[13];
        List<String> defaults7 = Collections.emptyList();
        array[15] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.context.propagation", "boolean", defaults7, "false");
        array[16] = (ConfigRecorder.ConfigValidationMetadata) array[15];
        List<String> defaults8 = Collections.emptyList();
        array[17] = new ConfigRecorder.ConfigValidationMetadata("mp.messaging.emitter.default-buffer-size", "int", defaults8, "128");
        array[18] = (ConfigRecorder.ConfigValidationMetadata) array[17];
        List<String> defaults9 = Collections.emptyList();
        array[19] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.schedulerChunkInMinutes", "long", defaults9, null);
        array[20] = (ConfigRecorder.ConfigValidationMetadata) array[19];
        List<String> defaults10 = Collections.emptyList();
        array[21] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", defaults10, "rootCause");
        array[22] = (ConfigRecorder.ConfigValidationMetadata) array[21];
        List<String> defaults11 = Collections.emptyList();
        array[23] = new ConfigRecorder.ConfigValidationMetadata("kogito.jobs-service.loadJobFromCurrentTimeIntervalInMinutes", "long", defaults11, null);
        array[24] = (ConfigRecorder.ConfigValidationMetadata) array[23];
        List<String> defaults12 = Collections.emptyList();
        array[25] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.emptyChecksOutcome", "java.lang.String", defaults12, "UP");
        array[26] = (ConfigRecorder.ConfigValidationMetadata) array[25];
        List<String> defaults13 = Collections.emptyList();
        array[27] = new ConfigRecorder.ConfigValidationMetadata("kogito.service.url", "java.lang.String", defaults13, "http://localhost:8080");
        array[28] = (ConfigRecorder.ConfigValidationMetadata) array[27];
        List<String> defaults14 = Collections.emptyList();
        array[29] = new ConfigRecorder.ConfigValidationMetadata("quarkus.http.proxy.enable-forwarded-prefix", "boolean", defaults14, null);
        array[30] = (ConfigRecorder.ConfigValidationMetadata) array[29];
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
        array[0] = new ConfigRecorder();
        HashSet configValidationProperties1 = (java.util.HashSet) array[32];
        ((ConfigRecorder) array[0]).validateConfigProperties(configValidationProperties1);
    }

}
