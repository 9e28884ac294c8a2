package app.auth.flow;

import com.eldarix.auth.network.api.cache.DisclosureUrl;
import com.eldarix.auth.network.service.AuthPfApiService;
import com.eldarix.settings.network.gateway.SettingsPublicGateway;

import analytics.CombinedAnalyticsTracker;
import app.auth.api.EmptyCompletableApi;
import app.auth.api.UserCompletableApi;
import app.auth.contracts.AuthPathFactory;
import app.bottomsheet.DialogCallbacks;
import app.core.StringResolver;
import app.featureflags2.ExperimentRegistry;
import app.help.HelpService;
import app.inject.InstanceProvider;
import app.network.core.RetryConfig;
import app.onboarding3.OnboardingPathFactory;
import app.storage2.DeviceSessionStore;
import app.storage2.SessionPreferences;
import app.verify.IdentityPfScopeLauncher;
import dagger.internal.Provider;
import device.blackbox.DevicePrintSource;
import navigation3.NavigationHost;

/**
 * The providers AuthPfStartFlowFactory reads each time it builds a login flow, one per
 * AuthPfLoginFlow constructor argument that the caller does not hand in. Nothing is resolved here.
 */
public final class ServiceModule {
    public final Provider<AuthPfApiService> apiServiceProvider;
    public final Provider<DevicePrintSource> configStore;
    public final Provider<DeviceSessionStore> tokenStore;
    public final Provider<StringResolver> userProvider;
    public final Provider<CombinedAnalyticsTracker> contextProvider;
    public final Provider<SettingsPublicGateway> settingsGatewayProvider;
    public final Provider<UserCompletableApi> featureFlagsProvider;
    public final Provider<EmptyCompletableApi> remoteConfigProvider;
    public final Provider<RetryConfig> deviceInfoProvider;
    public final Provider<SessionPreferences> sessionStoreProvider;
    public final InstanceProvider<IdentityPfScopeLauncher> lifecycleProvider;
    public final Provider<OnboardingPathFactory> errorReporterProvider;
    public final Provider<DisclosureUrl> disclosureUrlProvider;
    public final Provider<HelpService> localeProvider;
    public final Provider<ExperimentRegistry> imageLoaderProvider;
    public final Provider<NavigationHost> resourceProvider;
    public final Provider<DialogCallbacks> dispatcherProvider;
    public final Provider<AuthPathFactory> timerProvider;

    public ServiceModule(Provider<AuthPfApiService> apiServiceProvider, Provider<DevicePrintSource> configStore,
            Provider<DeviceSessionStore> tokenStore, Provider<StringResolver> userProvider,
            Provider<CombinedAnalyticsTracker> contextProvider, Provider<SettingsPublicGateway> settingsGatewayProvider,
            Provider<UserCompletableApi> featureFlagsProvider, Provider<EmptyCompletableApi> remoteConfigProvider,
            Provider<RetryConfig> deviceInfoProvider, Provider<SessionPreferences> sessionStoreProvider,
            InstanceProvider<IdentityPfScopeLauncher> lifecycleProvider,
            Provider<OnboardingPathFactory> errorReporterProvider, Provider<DisclosureUrl> disclosureUrlProvider,
            Provider<HelpService> localeProvider, Provider<ExperimentRegistry> imageLoaderProvider,
            Provider<NavigationHost> resourceProvider, Provider<DialogCallbacks> dispatcherProvider,
            Provider<AuthPathFactory> timerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.configStore = configStore;
        this.tokenStore = tokenStore;
        this.userProvider = userProvider;
        this.contextProvider = contextProvider;
        this.settingsGatewayProvider = settingsGatewayProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.disclosureUrlProvider = disclosureUrlProvider;
        this.localeProvider = localeProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.resourceProvider = resourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.timerProvider = timerProvider;
    }
}
