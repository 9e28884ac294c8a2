/*
 * Bundles the injection sources for API services, device and session storage, string resolution,
 * retry settings, onboarding and auth paths, navigation, dialogs and experiments into one holder
 * that does not change after construction. Nothing here resolves a dependency: a consumer calls
 * get() on the field it needs, so each lookup happens at that moment. Whether that lookup yields a
 * fresh or a shared instance depends on how the source was bound. The holder keeps no other state
 * and needs no call order beyond construction.
 */
package app.auth.flow;

import app.auth.api.EmptyCompletableApi;
import app.auth.api.UserCompletableApi;
import app.auth.contracts.AuthPathFactory;
import app.bottomsheet.DialogCallbacks;
import app.core.StringResolver;
import app.faq.ui.ContextualFaqPageProvider;
import app.featureflags2.ExperimentRegistry;
import app.network.core.RetryConfig;
import app.onboarding3.OnboardingPathFactory;
import app.storage2.DeviceSessionStore;
import app.storage2.SessionPreferences;
import device.blackbox.DevicePrintSource;
import navigation3.NavigationHost;

import com.eldarix.auth.network.api.cache.DisclosureUrl;
import com.eldarix.auth.network.service.AuthPfApiService;
import com.eldarix.settings.network.gateway.SettingsPublicGateway;

import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * Holds eighteen dependencies, mostly as javax.inject.Provider providers; dependencyProvider, applicationHolder
 * and contextualFaqPageProvider use other types. All fields are public and final, so they are
 * fixed once the constructor returns.
 */
public final class EmailPinPresenter {
  public final javax.inject.Provider<AuthPfApiService> authPfApiServiceProvider;
  public final javax.inject.Provider<DevicePrintSource> devicePrintSourceProvider;
  public final javax.inject.Provider<DeviceSessionStore> deviceSessionStoreProvider;
  public final javax.inject.Provider<StringResolver> stringResolverProvider;
  /**
   * This provider has no type argument, so get() returns Object and the reader must cast it. A
   * mismatch shows up only as a ClassCastException at that cast.
   */
  public final Provider dependencyProvider;
  public final javax.inject.Provider<SettingsPublicGateway> settingsPublicGatewayProvider;
  public final javax.inject.Provider<UserCompletableApi> userCompletableApiProvider;
  public final javax.inject.Provider<EmptyCompletableApi> emptyCompletableApiProvider;
  public final javax.inject.Provider<RetryConfig> retryConfigProvider;
  public final javax.inject.Provider<SessionPreferences> sessionPreferencesProvider;
  /**
   * This is a dagger Factory rather than a javax.inject.Provider. Because it is raw, it also hands
   * back Object, so the same casting rule applies.
   */
  public final Factory applicationHolder;
  public final javax.inject.Provider<OnboardingPathFactory> onboardingPathFactoryProvider;
  public final javax.inject.Provider<DisclosureUrl> disclosureUrlProvider;
  /**
   * The object itself is stored, not a provider for it, so this one instance is kept for the
   * holder's whole life instead of being looked up on each use.
   */
  public final ContextualFaqPageProvider contextualFaqPageProvider;
  public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;
  public final javax.inject.Provider<NavigationHost> navigationHostProvider;
  public final javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider;
  public final javax.inject.Provider<AuthPathFactory> authPathFactoryProvider;

  /**
   * Only assigns fields in parameter order and calls no provider, so building this object resolves
   * nothing. Each javax.inject.Provider parameter carries a distinct type argument, so passing two of them in the
   * wrong order fails to compile, but the Provider and Factory parameters carry no type argument and get no
   * such check.
   */
  public EmailPinPresenter(javax.inject.Provider<AuthPfApiService> authPfApiServiceProvider, javax.inject.Provider<DevicePrintSource> devicePrintSourceProvider, javax.inject.Provider<DeviceSessionStore> deviceSessionStoreProvider, javax.inject.Provider<StringResolver> stringResolverProvider, Provider dependencyProvider, javax.inject.Provider<SettingsPublicGateway> settingsPublicGatewayProvider, javax.inject.Provider<UserCompletableApi> userCompletableApiProvider, javax.inject.Provider<EmptyCompletableApi> emptyCompletableApiProvider, javax.inject.Provider<RetryConfig> retryConfigProvider, javax.inject.Provider<SessionPreferences> sessionPreferencesProvider, Factory applicationHolder, javax.inject.Provider<OnboardingPathFactory> onboardingPathFactoryProvider, javax.inject.Provider<DisclosureUrl> disclosureUrlProvider, ContextualFaqPageProvider contextualFaqPageProvider, javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider, javax.inject.Provider<NavigationHost> navigationHostProvider, javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider, javax.inject.Provider<AuthPathFactory> authPathFactoryProvider) {
    // The assignments follow the parameter list. When a dependency is added, keep the parameter,
    // the field and the assignment in step so that each field receives the argument in its own
    // position.
    this.authPfApiServiceProvider = authPfApiServiceProvider;
    this.devicePrintSourceProvider = devicePrintSourceProvider;
    this.deviceSessionStoreProvider = deviceSessionStoreProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.dependencyProvider = dependencyProvider;
    this.settingsPublicGatewayProvider = settingsPublicGatewayProvider;
    this.userCompletableApiProvider = userCompletableApiProvider;
    this.emptyCompletableApiProvider = emptyCompletableApiProvider;
    this.retryConfigProvider = retryConfigProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.applicationHolder = applicationHolder;
    this.onboardingPathFactoryProvider = onboardingPathFactoryProvider;
    this.disclosureUrlProvider = disclosureUrlProvider;
    this.contextualFaqPageProvider = contextualFaqPageProvider;
    this.experimentRegistryProvider = experimentRegistryProvider;
    this.navigationHostProvider = navigationHostProvider;
    this.dialogCallbacksProvider = dialogCallbacksProvider;
    this.authPathFactoryProvider = authPathFactoryProvider;
  }
}
