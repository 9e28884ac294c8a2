package app.renvelor;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

import app.core.StringResolver;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.guarantee.jaldelin.GuaranteeComposePathFactory;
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
    public final Provider<StringResolver> trackerProvider;
    public final Factory builderBridge;
    public final Provider<GuaranteeComposePathFactory> helperProvider;
    public final Provider appProvider;
    public final Provider<app.ralretor.JaldelinDependencies> repositoryProvider;
    public final SwitchProvider contextHolder;
    public final Provider<RetryConfig> clientProvider;
    public final Provider<GuaranteeGateway> gatewayProvider;
    public final Provider schedulerProvider;
    public final Provider<PerformanceTracker> storeProvider;

    public JaldelinDependencies(Provider appProvider, Provider<app.ralretor.JaldelinDependencies> repositoryProvider, Provider<GuaranteeGateway> gatewayProvider, Provider<RetryConfig> clientProvider, Provider<StringResolver> trackerProvider, SwitchProvider contextHolder, Factory builderBridge, Provider<GuaranteeComposePathFactory> helperProvider, Provider schedulerProvider, Provider<PerformanceTracker> storeProvider) {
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
