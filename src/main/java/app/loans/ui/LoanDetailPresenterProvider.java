/*
 * Assembles a new LoanDetailPresenter2 from twenty-three injected sources each time get is called.
 * The constructor only stores them. get pulls a value from every source, builds a new
 * LoanDetailViewModel through viewModelFactory and a new LoanPathFactory, and passes all of them
 * to the presenter constructor in one positional call. Several fields are concrete factory or
 * provider classes rather than Provider. Their results, and those of the raw Provider fields, are
 * cast to the types the constructor expects. LoanDetailPageFactory uses this class as its
 * presenter source.
 */
package app.loans.ui;

import app.di2.LocaleResolverRegionProvider;
import app.di2.ShareCacheDirProvider;
import app.core.SchedulerProvider;
import app.featureflags2.ExperimentRegistry;
import app.help.HelpService;
import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.network.core.ThrottledDownloader;
import app.performance.PerformanceTracker;
import app.provider2.EnvelopeProvider;
import app.review.ReviewPrompter;
import app.view.EnjoyingAppPolicy;
import app.web.nav.WebPathProvider;
import app.user2.User2;
import app.faq.ui.ContextualFaqPageProvider;
import analytics.CombinedAnalyticsTracker;
import com.eldarix.envelope_sdk.Envelope;
import com.eldarix.loans.implementation.details.LoanDetailPresenter2;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;
import com.eldarix.payment.api.network.gateway.PaymentPublicGateway;
import com.eldarix.virtualcard.network.CardGateway_Factory;
import datetime.Clock;
import providers.AtmLocationsServiceProvider;
import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;
import dagger.internal.Provider;
import icons.IconConfiguration;
import app.savings5.DependencyFactory;
import loans.paths.LoanPathFactory;

import java.io.File;
import java.util.Locale;

public final class LoanDetailPresenterProvider implements DependencyFactory {
  /**
   * Its get returns Object; get here casts that to LoanDetailViewModel and passes it as the first
   * presenter argument, so each presenter gets its own view model.
   */
  public final LoanDetailPresenterFactory viewModelFactory;
  /**
   * Supplies the LoanDetailsSource passed second, right after the view model.
   */
  public final Provider<LoanDetailsSource> repositoryProvider;
  public final Provider<PaymentPublicGateway> paymentGatewayProvider;
  /**
   * Factory for the internal loans gateway; its get result is passed without a cast.
   */
  public final LoansInternalGateway_Factory loansGatewayFactory;
  /**
   * Factory for the card gateway; like the loans gateway, its result is passed uncast, right after
   * it.
   */
  public final CardGateway_Factory cardGatewayFactory;
  /**
   * Raw Provider; get casts its result to CombinedAnalyticsTracker.
   */
  public final Provider formatterProvider;
  /**
   * Supplies a java.util.Locale, separate from the LocaleProvider cast from pricingProvider.
   */
  public final Provider<Locale> localeProvider;
  public final Provider<User2> preferencesProvider;
  public final Provider<JsonConverter> sessionProvider;
  /**
   * Raw Provider; get casts its result to LocaleProvider.
   */
  public final Provider pricingProvider;
  /**
   * Its get result is cast to ReviewPrompter.
   */
  public final AtmLocationsServiceProvider eventsProvider;
  public final Provider<EnjoyingAppPolicy> storeProvider;
  public final Provider<WebPathProvider> settingsProvider;
  /**
   * Its get result is cast to HelpService.
   */
  public final ContextualFaqPageProvider lookupProvider;
  public final Provider<ThrottledDownloader> featureFlagProvider;
  /**
   * Its get result is cast to java.io.File before it is passed.
   */
  public final ShareCacheDirProvider cacheDirProvider;
  public final Provider<SchedulerProvider> networkProvider;
  /**
   * Its get result is cast to Envelope.
   */
  public final EnvelopeProvider envelopeProvider;
  public final Provider<ExperimentRegistry> dispatcherProvider;
  public final Provider<Clock> resourcesProvider;
  /**
   * Its get result is cast to SettingsNavigationComponent.
   */
  public final ViewModelFactory navBarFactory;
  public final Provider<PerformanceTracker> stringsProvider;
  /**
   * Its get result is cast to IconConfiguration and becomes the last presenter argument.
   */
  public final LocaleResolverRegionProvider clockFactory;

  /**
   * The raw Provider parameters are stored into typed fields unchecked. A mismatched provider
   * surfaces only as a ClassCastException inside get().
   */
  public LoanDetailPresenterProvider(LoanDetailPresenterFactory viewModelFactory,
      Provider repositoryProvider,
      Provider paymentGatewayProvider,
      LoansInternalGateway_Factory loansGatewayFactory,
      CardGateway_Factory cardGatewayFactory,
      Provider formatterProvider,
      Provider localeProvider,
      Provider preferencesProvider,
      Provider sessionProvider,
      Provider pricingProvider,
      AtmLocationsServiceProvider eventsProvider,
      Provider storeProvider,
      Provider settingsProvider,
      ContextualFaqPageProvider lookupProvider,
      Provider featureFlagProvider,
      ShareCacheDirProvider cacheDirProvider,
      Provider networkProvider,
      EnvelopeProvider envelopeProvider,
      Provider dispatcherProvider,
      Provider resourcesProvider,
      ViewModelFactory navBarFactory,
      Provider stringsProvider,
      LocaleResolverRegionProvider clockFactory) {
    super();
    this.viewModelFactory = viewModelFactory;
    this.repositoryProvider = repositoryProvider;
    this.paymentGatewayProvider = paymentGatewayProvider;
    this.loansGatewayFactory = loansGatewayFactory;
    this.cardGatewayFactory = cardGatewayFactory;
    this.formatterProvider = formatterProvider;
    this.localeProvider = localeProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.pricingProvider = pricingProvider;
    this.eventsProvider = eventsProvider;
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
    this.lookupProvider = lookupProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.networkProvider = networkProvider;
    this.envelopeProvider = envelopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.navBarFactory = navBarFactory;
    this.stringsProvider = stringsProvider;
    this.clockFactory = clockFactory;
  }

  @Override
  public final Object get() {
    // Argument order must match the LoanDetailPresenter2 constructor exactly, because position,
    // not field name, decides the slot. viewModelFactory builds a fresh LoanDetailViewModel on
    // every call, so presenters made here never share view-model state. LoanPathFactory is
    // constructed directly rather than taken from a provider, so each presenter also gets its own
    // instance. Results from Provider and the other untyped providers are cast. A
    // provider returning another type throws ClassCastException before the presenter exists.
    return new LoanDetailPresenter2((LoanDetailViewModel)viewModelFactory.get(), repositoryProvider.get(), new LoanPathFactory(), paymentGatewayProvider.get(), loansGatewayFactory.get(), cardGatewayFactory.get(), (CombinedAnalyticsTracker)formatterProvider.get(), localeProvider.get(), preferencesProvider.get(), sessionProvider.get(), (LocaleProvider)pricingProvider.get(), (ReviewPrompter)eventsProvider.get(), storeProvider.get(), settingsProvider.get(), (HelpService)lookupProvider.get(), featureFlagProvider.get(), (File)cacheDirProvider.get(), networkProvider.get(), (Envelope)envelopeProvider.get(), dispatcherProvider.get(), resourcesProvider.get(), (SettingsNavigationComponent)navBarFactory.get(), stringsProvider.get(), (IconConfiguration)clockFactory.get());
  }
}
