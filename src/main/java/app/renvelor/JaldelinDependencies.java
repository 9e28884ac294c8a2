package app.renvelor;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

import app.core.StringResolver;
import app.savings5.ApplicationHolder;
import app.savings5.DependencyProvider;
import app.guarantee.jaldelin.GuaranteeComposePathFactory;
import inject.Provider2;
import app.telretix.SwitchProvider;
import app.network.core.RetryConfig;
import app.performance.PerformanceTracker;

/**
 * Holds the providers that JaldelinComponentBuilder uses to build a CoreJaldelinPfFlow. Field names
 * do not describe what they supply. trackerProvider yields a StringResolver, clientProvider a
 * RetryConfig, and storeProvider a PerformanceTracker. schedulerProvider is cast to
 * LocaleProvider. Constructor parameters follow their own order.
 */
public final class JaldelinDependencies {
    public final Provider2<StringResolver> trackerProvider;
    public final ApplicationHolder builderBridge;
    public final Provider2<GuaranteeComposePathFactory> helperProvider;
    public final DependencyProvider appProvider;
    public final Provider2<ralretor.JaldelinDependencies> repositoryProvider;
    public final SwitchProvider contextHolder;
    public final Provider2<RetryConfig> clientProvider;
    public final Provider2<GuaranteeGateway> gatewayProvider;
    public final DependencyProvider schedulerProvider;
    public final Provider2<PerformanceTracker> storeProvider;

    public JaldelinDependencies(DependencyProvider appProvider, Provider2<ralretor.JaldelinDependencies> repositoryProvider, Provider2<GuaranteeGateway> gatewayProvider, Provider2<RetryConfig> clientProvider, Provider2<StringResolver> trackerProvider, SwitchProvider contextHolder, ApplicationHolder builderBridge, Provider2<GuaranteeComposePathFactory> helperProvider, DependencyProvider schedulerProvider, Provider2<PerformanceTracker> storeProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
        this.clientProvider = clientProvider;
        this.trackerProvider = trackerProvider;
        this.contextHolder = contextHolder;
        this.builderBridge = builderBridge;
        this.helperProvider = helperProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
    }
}
