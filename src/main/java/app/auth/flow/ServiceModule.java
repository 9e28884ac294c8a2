/*
 * Bundles eighteen dependency providers for building a login flow; seventeen are dagger Providers
 * and one is an InstanceProvider. The constructor stores each argument in the field of the same
 * name, and readers take the public final fields directly. Nothing here calls get(), so whether a
 * dependency is created once or on each read depends on the provider passed in. Each field's type,
 * not its name, tells what it provides, because a few names do not match their types.
 */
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
    /**
     * Provides the service the login flow uses for its network calls.
     */
    public final Provider<AuthPfApiService> apiServiceProvider;
    public final Provider<DevicePrintSource> devicePrintSourceProvider;
    /**
     * Despite the name, this provides a DeviceSessionStore; it is not SessionPreferences, which
     * sessionStoreProvider provides.
     */
    public final Provider<DeviceSessionStore> tokenStore;
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<CombinedAnalyticsTracker> analyticsTrackerProvider;
    public final Provider<SettingsPublicGateway> settingsGatewayProvider;
    public final Provider<UserCompletableApi> userCompletableApiProvider;
    public final Provider<EmptyCompletableApi> emptyCompletableApiProvider;
    public final Provider<RetryConfig> retryConfigProvider;
    /**
     * Provides SessionPreferences, even though the name suggests the session store type that
     * tokenStore holds.
     */
    public final Provider<SessionPreferences> sessionStoreProvider;
    /**
     * The only field typed InstanceProvider rather than dagger Provider, so it is read through
     * that type's own interface.
     */
    public final InstanceProvider<IdentityPfScopeLauncher> identityPfScopeLauncherProvider;
    public final Provider<OnboardingPathFactory> onboardingPathFactoryProvider;
    public final Provider<DisclosureUrl> disclosureUrlProvider;
    public final Provider<HelpService> helpServiceProvider;
    /**
     * Provides the experiment registry read when the flow is built.
     */
    public final Provider<ExperimentRegistry> experimentRegistryProvider;
    public final Provider<NavigationHost> navigationHostProvider;
    public final Provider<DialogCallbacks> dialogCallbacksProvider;
    /**
     * The last parameter and the last field; a new provider needs a field, a constructor parameter
     * and an assignment.
     */
    public final Provider<AuthPathFactory> authPathFactoryProvider;

    /**
     * Every parameter has a different generic type, so passing two arguments in swapped order
     * fails to compile. Null arguments are not checked and are stored as given.
     */
    public ServiceModule(Provider<AuthPfApiService> apiServiceProvider, Provider<DevicePrintSource> devicePrintSourceProvider,
            Provider<DeviceSessionStore> tokenStore, Provider<StringResolver> stringResolverProvider,
            Provider<CombinedAnalyticsTracker> analyticsTrackerProvider, Provider<SettingsPublicGateway> settingsGatewayProvider,
            Provider<UserCompletableApi> userCompletableApiProvider, Provider<EmptyCompletableApi> emptyCompletableApiProvider,
            Provider<RetryConfig> retryConfigProvider, Provider<SessionPreferences> sessionStoreProvider,
            InstanceProvider<IdentityPfScopeLauncher> identityPfScopeLauncherProvider,
            Provider<OnboardingPathFactory> onboardingPathFactoryProvider, Provider<DisclosureUrl> disclosureUrlProvider,
            Provider<HelpService> helpServiceProvider, Provider<ExperimentRegistry> experimentRegistryProvider,
            Provider<NavigationHost> navigationHostProvider, Provider<DialogCallbacks> dialogCallbacksProvider,
            Provider<AuthPathFactory> authPathFactoryProvider) {
        // Each assignment stores a reference, so the providers are shared with whoever built this
        // module.
        this.apiServiceProvider = apiServiceProvider;
        this.devicePrintSourceProvider = devicePrintSourceProvider;
        this.tokenStore = tokenStore;
        this.stringResolverProvider = stringResolverProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.settingsGatewayProvider = settingsGatewayProvider;
        this.userCompletableApiProvider = userCompletableApiProvider;
        this.emptyCompletableApiProvider = emptyCompletableApiProvider;
        this.retryConfigProvider = retryConfigProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.identityPfScopeLauncherProvider = identityPfScopeLauncherProvider;
        this.onboardingPathFactoryProvider = onboardingPathFactoryProvider;
        this.disclosureUrlProvider = disclosureUrlProvider;
        this.helpServiceProvider = helpServiceProvider;
        this.experimentRegistryProvider = experimentRegistryProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.authPathFactoryProvider = authPathFactoryProvider;
    }
}
