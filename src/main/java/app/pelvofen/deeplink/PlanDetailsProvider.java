/*
 * Factory for a CardHelpDeepLinkHandler2. get reads each of the four providers once, casts the
 * first three results to HelpService, HomePathsProvider and EnvelopePathResolver, takes the relay
 * as typed, and passes all four to the handler constructor in that order.
 */
package app.pelvofen.deeplink;

import dagger.internal.Factory;

import alerts.HomePathsProvider;
import alerts.SubscriptionStateFactory;

import app.envelope.EnvelopePathResolver;
import app.envelope.GeolocationProviderFactory;
import app.faq.ui.ContextualFaqPageProvider;
import app.help.HelpService;
import app.rx.subjects.ValueRelay;

import pelvofen.PelvoFenState;

/**
 * Builds a CardHelpDeepLinkHandler2 from four providers.
 */
public final class PlanDetailsProvider implements Factory {

  /**
   * The value this provider yields is cast to HelpService in get.
   */
  public final ContextualFaqPageProvider contextProvider;

  public final SubscriptionStateFactory configProvider;

  public final GeolocationProviderFactory settingsProvider;

  /**
   * Because of erasure, a provider that yields some other type is caught only by the cast that is
   * checked when get stores its value.
   */
  public final javax.inject.Provider<ValueRelay<PelvoFenState>> dataProvider;

  /**
   * The constructor takes a raw javax.inject.Provider, which is assigned to the typed field.
   */
  public PlanDetailsProvider(ContextualFaqPageProvider contextProvider, SubscriptionStateFactory
      configProvider, GeolocationProviderFactory settingsProvider, javax.inject.Provider dataProvider) {

    this.contextProvider = contextProvider;

    this.configProvider = configProvider;

    this.settingsProvider = settingsProvider;

    this.dataProvider = dataProvider;
  }

  @Override
  public final Object get() {

    // Each call queries all four providers again, so whether these objects are shared across calls
    // depends on the providers.
    HelpService helpService = (HelpService) this.contextProvider.get();

    HomePathsProvider homePathsProvider = (HomePathsProvider) this.configProvider.get();

    EnvelopePathResolver envelopePathResolver = (EnvelopePathResolver) this.settingsProvider.get();

    ValueRelay<PelvoFenState> pelvoFenStateRelay = this.dataProvider.get();

    // A fresh CardHelpDeepLinkHandler2 is returned on every call.
    return new CardHelpDeepLinkHandler2(helpService, homePathsProvider, envelopePathResolver, pelvoFenStateRelay);
  }
}
