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

import Ou.b_2;
import Ou.e_2;

/**
 * Holds eighteen dependencies, mostly as xw.a_2 providers; dependencyProvider, applicationHolder
 * and contextualFaqPageProvider use other types. All fields are public and final, so they are
 * fixed once the constructor returns.
 */
public final class EmailPinPresenter {
  public final xw.a_2<AuthPfApiService> authPfApiServiceProvider;
  public final xw.a_2<DevicePrintSource> devicePrintSourceProvider;
  public final xw.a_2<DeviceSessionStore> deviceSessionStoreProvider;
  public final xw.a_2<StringResolver> stringResolverProvider;
  public final b_2 dependencyProvider;
  public final xw.a_2<SettingsPublicGateway> settingsPublicGatewayProvider;
  public final xw.a_2<UserCompletableApi> userCompletableApiProvider;
  public final xw.a_2<EmptyCompletableApi> emptyCompletableApiProvider;
  public final xw.a_2<RetryConfig> retryConfigProvider;
  public final xw.a_2<SessionPreferences> sessionPreferencesProvider;
  public final e_2 applicationHolder;
  public final xw.a_2<OnboardingPathFactory> onboardingPathFactoryProvider;
  public final xw.a_2<DisclosureUrl> disclosureUrlProvider;
  public final ContextualFaqPageProvider contextualFaqPageProvider;
  public final xw.a_2<ExperimentRegistry> experimentRegistryProvider;
  public final xw.a_2<NavigationHost> navigationHostProvider;
  public final xw.a_2<DialogCallbacks> dialogCallbacksProvider;
  public final xw.a_2<AuthPathFactory> authPathFactoryProvider;

  /**
   * Only assigns fields in parameter order and calls no provider, so building this object resolves
   * nothing. Each xw.a_2 parameter carries a distinct type argument, so passing two of them in the
   * wrong order fails to compile, but the b_2 and e_2 parameters carry no type argument and get no
   * such check.
   */
  public EmailPinPresenter(xw.a_2<AuthPfApiService> authPfApiServiceProvider, xw.a_2<DevicePrintSource> devicePrintSourceProvider, xw.a_2<DeviceSessionStore> deviceSessionStoreProvider, xw.a_2<StringResolver> stringResolverProvider, b_2 dependencyProvider, xw.a_2<SettingsPublicGateway> settingsPublicGatewayProvider, xw.a_2<UserCompletableApi> userCompletableApiProvider, xw.a_2<EmptyCompletableApi> emptyCompletableApiProvider, xw.a_2<RetryConfig> retryConfigProvider, xw.a_2<SessionPreferences> sessionPreferencesProvider, e_2 applicationHolder, xw.a_2<OnboardingPathFactory> onboardingPathFactoryProvider, xw.a_2<DisclosureUrl> disclosureUrlProvider, ContextualFaqPageProvider contextualFaqPageProvider, xw.a_2<ExperimentRegistry> experimentRegistryProvider, xw.a_2<NavigationHost> navigationHostProvider, xw.a_2<DialogCallbacks> dialogCallbacksProvider, xw.a_2<AuthPathFactory> authPathFactoryProvider) {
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
