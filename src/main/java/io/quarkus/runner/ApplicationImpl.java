/*
 * Boots and stops the application in two phases that share one StartupContext. The static
 * initializer reads configuration and runs the static-init steps once, when the class is first
 * loaded; doStart later runs the runtime steps against that same context, and doStop closes it.
 * Each step is a separate object whose deploy method takes the context, so whatever one step puts
 * into it is there for the steps after it, which is why the listed order of deploy calls matters.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$generateResources_1025303321;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner_1279842229;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigValues1665125174;
import io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth_1881575400;
import io.quarkus.deployment.steps.HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit_133753238;
import io.quarkus.deployment.steps.OidcBuildStep$addDefaultCacheBean1770137752;
import io.quarkus.deployment.steps.OidcBuildStep$setup_635434700;
import io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection131820800;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot176468913;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit345281060;
import io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks_364299317;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown24485890;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic1816470539;
import io.quarkus.deployment.steps.SmallRyeOpenApiProcessor$handler1836271187;
import io.quarkus.deployment.steps.SmallRyeOpenApiProcessor$registerAutoSecurityFilter_1539722313;
import io.quarkus.deployment.steps.SmallRyeReactiveMessagingProcessor$build_1403496486;
import io.quarkus.deployment.steps.SwaggerUiProcessor$registerSwaggerUiHandler_600112816;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_1937095500;
import io.quarkus.deployment.steps.VertxCoreProcessor$build_1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxCoreProcessor$executionContextHandler_1402766224;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector1463825589;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1204734842;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors_1956812358;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter748574549;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter1092737031;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket_2064782366;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter_1141331088;
import io.quarkus.deployment.steps.VertxProcessor$build609260703;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {

    /**
     * Logger and context are static so the static initializer, doStart and doStop all reach the
     * same objects; STARTUP_CONTEXT is set before any step runs.
     */
    static Logger LOG;
    static StartupContext STARTUP_CONTEXT;

    static {
        // The JBoss log manager property is set before any logger is obtained, since
        // java.util.logging picks its manager once on first use; doStart and the main method set
        // it too, so it is in place whichever entry runs first.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted(false);
        // Configuration is read before any step: the steps and the ApplicationConfig bean read the
        // static fields that readConfig fills, which stay null until then.
        Config.readConfig();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        // Static-init steps run in this fixed order against the shared context; a step that uses
        // something another step recorded must stay after it.
        try {
            new SmallRyeReactiveMessagingProcessor$build_1403496486().deploy(startupContext);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
            new HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556().deploy(startupContext);
            new SecurityProcessor$gatherSecurityChecks_364299317().deploy(startupContext);
            new SmallRyeContextPropagationProcessor$buildStatic1816470539().deploy(startupContext);
            new ArcProcessor$generateResources_1025303321().deploy(startupContext);
            new ResteasyCommonProcessor$setupResteasyInjection131820800().deploy(startupContext);
            new ResteasyStandaloneBuildStep$staticInit345281060().deploy(startupContext);
        } catch (Throwable t) {
            // Any failure, errors included, is logged, reported through
            // ApplicationStateNotification and rethrown; because this is a static initializer, the
            // JVM wraps the exception in ExceptionInInitializerError and the class cannot be used
            // afterwards.
            LOG.error("Failed to start application (with profile prod)", t);
            ApplicationStateNotification.notifyStartupFailed(t);
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Runs the runtime steps in sequence on the context built during static init, after storing
     * the command-line arguments in it so later steps can read them. No step is guarded here: an
     * exception from any deploy propagates out and the remaining steps, including opening the
     * socket and firing the startup event, do not run.
     */
    @Override
    protected void doStart(String[] args) {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.mainStarted();
        StartupContext startupContext = STARTUP_CONTEXT;
        startupContext.setCommandLineArguments(args);
        new BannerProcessor$recordBanner_1279842229().deploy(startupContext);
        new LoggingResourceProcessor$setupLoggingRuntimeInit_133753238().deploy(startupContext);
        new VertxCoreProcessor$ioThreadDetector1463825589().deploy(startupContext);
        new BlockingOperationControlBuildStep$blockingOP558072755().deploy(startupContext);
        new ConfigBuildStep$validateConfigValues1665125174().deploy(startupContext);
        new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(startupContext);
        new VertxCoreProcessor$executionContextHandler_1402766224().deploy(startupContext);
        new ThreadPoolSetup$createExecutor_1937095500().deploy(startupContext);
        new VertxCoreProcessor$eventLoopCount1012482323().deploy(startupContext);
        new VertxCoreProcessor$build_1776260624().deploy(startupContext);
        new SmallRyeContextPropagationProcessor$build1300494616().deploy(startupContext);
        new VertxHttpProcessor$preinitializeRouter_1141331088().deploy(startupContext);
        new OidcBuildStep$setup_635434700().deploy(startupContext);
        new OidcBuildStep$addDefaultCacheBean1770137752().deploy(startupContext);
        new HttpSecurityProcessor$initBasicAuth_1881575400().deploy(startupContext);
        new SwaggerUiProcessor$registerSwaggerUiHandler_600112816().deploy(startupContext);
        new SmallRyeOpenApiProcessor$registerAutoSecurityFilter_1539722313().deploy(startupContext);
        new SmallRyeOpenApiProcessor$handler1836271187().deploy(startupContext);
        new SyntheticBeansProcessor$initRuntime_975230615().deploy(startupContext);
        new VertxProcessor$build609260703().deploy(startupContext);
        new ResteasyStandaloneBuildStep$boot176468913().deploy(startupContext);
        new VertxHttpProcessor$bodyHandler1204734842().deploy(startupContext);
        new VertxHttpProcessor$cors_1956812358().deploy(startupContext);
        new VertxHttpProcessor$initializeRouter1092737031().deploy(startupContext);
        new VertxHttpProcessor$finalizeRouter748574549().deploy(startupContext);
        new ShutdownListenerBuildStep$setupShutdown24485890().deploy(startupContext);
        // The socket opens only after the router has been initialized and finalized and the
        // shutdown listener set up; the startup event is fired last, once the socket step has
        // completed.
        new VertxHttpProcessor$openSocket_2064782366().deploy(startupContext);
        new LifecycleEventsBuildStep$startupEvent1144526294().deploy(startupContext);
        // Prints how long startup took, along with the application name, two version strings, the
        // installed feature list and the active profile given here.
        Timing.printStartupTime("jobs-service", "1.0.0-SNAPSHOT", "2.4.2.Final",
                "cdi, kafka-client, oidc, resteasy, resteasy-jackson, security, smallrye-context-propagation, smallrye-health, smallrye-openapi, smallrye-reactive-messaging, smallrye-reactive-messaging-kafka, swagger-ui, vertx",
                "prod", false, false);
    }

    /**
     * Stopping amounts to closing the same StartupContext that the static initializer created and
     * doStart used.
     */
    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    /**
     * Returns the same name that doStart passes to the startup-time printout.
     */
    @Override
    public String getName() {
        return "jobs-service";
    }
}
