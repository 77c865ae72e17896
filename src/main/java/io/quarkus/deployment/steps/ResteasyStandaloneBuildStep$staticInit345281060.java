/*
 * Assembles a QuarkusResteasyDeployment during static init and hands it, with the string "/", to
 * ResteasyStandaloneRecorder.staticInit. deploy_0 creates the deployment first. It then builds
 * each collection the deployment needs, placing each in an odd slot and again in the next even
 * slot. Only after every collection exists are they wired in through the setters, which are
 * interleaved with plain flag and number settings. Only the scanned resource class list and the
 * provider class list get entries; every other collection is empty when it is set. The configured
 * deployment ends up in slot 40 and the recorder in slot 0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // The 41 slots cover indices 0 to 40: 0 is the recorder, 1 to 38 hold the collections in
        // pairs, 39 is the new deployment and 40 is the same deployment once configured.
        Object[] objects = new Object[41];
        deploy_0(startupContext, objects);
    }

    @SuppressWarnings({ "unused", "unchecked", "rawtypes" })
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        // Created before its collections but left unconfigured until all of them are built further
        // down.
        objects[39] = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
        // Each collection is stored twice, first in an odd slot and then in the following even
        // slot. The setters below read only the even slots, and both slots refer to the same
        // object.
        objects[1] = new java.util.HashMap<>();
        java.util.HashMap languageExtensions = (java.util.HashMap) objects[1];
        objects[2] = languageExtensions;

        objects[3] = new java.util.HashMap<>();
        java.util.HashMap constructedDefaultContextObjects = (java.util.HashMap) objects[3];
        objects[4] = constructedDefaultContextObjects;

        objects[5] = new java.util.ArrayList<>();
        java.util.ArrayList resourceClasses = (java.util.ArrayList) objects[5];
        objects[6] = resourceClasses;

        objects[7] = new java.util.HashMap<>();
        java.util.HashMap defaultContextObjects = (java.util.HashMap) objects[7];
        objects[8] = defaultContextObjects;

        objects[9] = new java.util.ArrayList<>();
        java.util.ArrayList resourceFactories = (java.util.ArrayList) objects[9];
        objects[10] = resourceFactories;

        objects[11] = new java.util.ArrayList<>();
        java.util.ArrayList actualResourceClasses = (java.util.ArrayList) objects[11];
        objects[12] = actualResourceClasses;

        objects[13] = new java.util.ArrayList<>();
        java.util.ArrayList jndiResources = (java.util.ArrayList) objects[13];
        objects[14] = jndiResources;

        // The capacity of 2 matches the two resource class names added next. They are plain
        // strings, so no class is loaded at this point.
        objects[15] = new java.util.ArrayList<String>(2);
        java.util.ArrayList<String> scannedResourceClasses = (java.util.ArrayList<String>) objects[15];
        (scannedResourceClasses).add("org.kie.kogito.jobs.service.resource.CallbackResourceTest");
        (scannedResourceClasses).add("org.kie.kogito.jobs.service.resource.JobResource");
        objects[16] = scannedResourceClasses;

        objects[17] = new java.util.HashMap<>();
        java.util.HashMap scannedResourceClassesWithBuilder = (java.util.HashMap) objects[17];
        objects[18] = scannedResourceClassesWithBuilder;

        // The capacity of 40 equals the number of provider names added below. The names mix
        // interceptors, features, readers, writers, exception mappers and filters, all given as
        // strings.
        objects[19] = new java.util.ArrayList<String>(40);
        java.util.ArrayList<String> providerClasses = (java.util.ArrayList<String>) objects[19];
        (providerClasses).add("org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");
        (providerClasses).add("org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");
        (providerClasses)
                .add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
        (providerClasses).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        (providerClasses).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        (providerClasses).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        (providerClasses)
                .add("org.kie.kogito.jobs.service.resource.error.DefaultErrorMapper");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        (providerClasses).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        (providerClasses).add("org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");
        (providerClasses).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        (providerClasses)
                .add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        (providerClasses)
                .add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        (providerClasses).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        (providerClasses).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.FileProvider");
        (providerClasses).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        (providerClasses).add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        (providerClasses)
                .add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        (providerClasses)
                .add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        (providerClasses)
                .add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
        (providerClasses).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        (providerClasses)
                .add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        (providerClasses).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        (providerClasses)
                .add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        (providerClasses).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        (providerClasses)
                .add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        objects[20] = providerClasses;

        objects[21] = new java.util.ArrayList<>();
        java.util.ArrayList resources = (java.util.ArrayList) objects[21];
        objects[22] = resources;

        objects[23] = new java.util.ArrayList<>();
        java.util.ArrayList jndiComponentResources = (java.util.ArrayList) objects[23];
        objects[24] = jndiComponentResources;

        objects[25] = new java.util.HashMap<>();
        java.util.HashMap mediaTypeMappings = (java.util.HashMap) objects[25];
        objects[26] = mediaTypeMappings;

        objects[27] = new java.util.ArrayList<>();
        java.util.ArrayList unwrappedExceptions = (java.util.ArrayList) objects[27];
        objects[28] = unwrappedExceptions;

        objects[29] = new java.util.ArrayList<>();
        java.util.ArrayList scannedProviderClasses = (java.util.ArrayList) objects[29];
        objects[30] = scannedProviderClasses;

        objects[31] = new java.util.ArrayList<>();
        java.util.ArrayList actualProviderClasses = (java.util.ArrayList) objects[31];
        objects[32] = actualProviderClasses;

        objects[33] = new java.util.ArrayList<>();
        java.util.ArrayList scannedJndiComponentResources = (java.util.ArrayList) objects[33];
        objects[34] = scannedJndiComponentResources;

        // A TreeMap rather than a HashMap, so any properties put into it are kept sorted by key.
        objects[35] = new java.util.TreeMap<>();
        java.util.TreeMap properties = (java.util.TreeMap) objects[35];
        objects[36] = properties;

        objects[37] = new java.util.ArrayList<>();
        java.util.ArrayList providers = (java.util.ArrayList) objects[37];
        objects[38] = providers;

        // Each argument is read back from its even slot, so the order of the setter calls below
        // does not depend on the order in which the collections were built.
        io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment deployment = (io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) objects[39];
        java.util.Map languageExtensionsArg = (java.util.Map) objects[2];
        (deployment).setLanguageExtensions(languageExtensionsArg);
        java.util.Map constructedDefaultContextObjectsArg = (java.util.Map) objects[4];
        (deployment).setConstructedDefaultContextObjects(constructedDefaultContextObjectsArg);
        java.util.List resourceClassesArg = (java.util.List) objects[6];
        (deployment).setResourceClasses(resourceClassesArg);
        (deployment).setWiderRequestMatching(false);
        // Just above, wider request matching is set to false before the default context objects
        // are set.
        java.util.Map defaultContextObjectsArg = (java.util.Map) objects[8];
        (deployment).setDefaultContextObjects(defaultContextObjectsArg);
        (deployment).setDeploymentSensitiveFactoryEnabled(false);
        (deployment).setRegisterBuiltin(false);
        // The two lines above set deployment-sensitive factories and built-in registration to
        // false, and container form params are set to false right after this setter.
        java.util.List resourceFactoriesArg = (java.util.List) objects[10];
        (deployment).setResourceFactories(resourceFactoriesArg);
        (deployment).setUseContainerFormParams(false);
        java.util.List actualResourceClassesArg = (java.util.List) objects[12];
        (deployment).setActualResourceClasses(actualResourceClassesArg);
        java.util.List jndiResourcesArg = (java.util.List) objects[14];
        (deployment).setJndiResources(jndiResourcesArg);
        // After the scanned classes, the async job service gets max results 100, thread pool size
        // 100, base path "/asynch/jobs" and max wait 300000L. Its enabled flag is set to false,
        // and add-charset is set to true.
        java.util.List scannedResourceClassesArg = (java.util.List) objects[16];
        (deployment).setScannedResourceClasses(scannedResourceClassesArg);
        (deployment).setAsyncJobServiceMaxJobResults(100);
        (deployment).setAsyncJobServiceThreadPoolSize(100);
        java.util.Map scannedResourceClassesWithBuilderArg = (java.util.Map) objects[18];
        (deployment).setScannedResourceClassesWithBuilder(scannedResourceClassesWithBuilderArg);
        (deployment).setAsyncJobServiceBasePath("/asynch/jobs");
        (deployment).setAsyncJobServiceEnabled(false);
        (deployment).setAddCharset(true);
        // Right after the provider names, the injector factory is given as a class name string
        // rather than as a class object.
        java.util.List providerClassesArg = (java.util.List) objects[20];
        (deployment).setProviderClasses(providerClassesArg);
        (deployment).setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        java.util.List resourcesArg = (java.util.List) objects[22];
        (deployment).setResources(resourcesArg);
        (deployment).setAsyncJobServiceMaxWait(300000L);
        java.util.List jndiComponentResourcesArg = (java.util.List) objects[24];
        (deployment).setJndiComponentResources(jndiComponentResourcesArg);
        java.util.Map mediaTypeMappingsArg = (java.util.Map) objects[26];
        (deployment).setMediaTypeMappings(mediaTypeMappingsArg);
        java.util.List unwrappedExceptionsArg = (java.util.List) objects[28];
        (deployment).setUnwrappedExceptions(unwrappedExceptionsArg);
        java.util.List scannedProviderClassesArg = (java.util.List) objects[30];
        (deployment).setScannedProviderClasses(scannedProviderClassesArg);
        java.util.List actualProviderClassesArg = (java.util.List) objects[32];
        (deployment).setActualProviderClasses(actualProviderClassesArg);
        java.util.List scannedJndiComponentResourcesArg = (java.util.List) objects[34];
        (deployment).setScannedJndiComponentResources(scannedJndiComponentResourcesArg);
        (deployment).setSecurityEnabled(false);
        // Security is set to false on the line above. The properties map set here is the sorted
        // map from slot 36.
        java.util.Map propertiesArg = (java.util.Map) objects[36];
        (deployment).setProperties(propertiesArg);
        java.util.List providersArg = (java.util.List) objects[38];
        (deployment).setProviders(providersArg);
        // Slot 40 receives the same instance as slot 39, now configured; the staticInit call below
        // reads it from this slot.
        objects[40] = deployment;

        // A new recorder instance, separate from the one the boot task creates with its own new
        // expression.
        objects[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment builtDeployment = (io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) objects[40];
        ResteasyStandaloneRecorder recorder = (ResteasyStandaloneRecorder) objects[0];
        // The deployment is passed with "/" as the second argument; nothing else from this method
        // goes to the recorder.
        recorder.staticInit(
                builtDeployment,
                "/");
    }
}
