/*
 * Builds a CardTabFenviRixController from the provider bundle in CardPageDependencies plus the
 * scope, page data and callback passed to create. Providers are read in the order of the
 * controller's constructor arguments, and several of their results are cast to the controller's
 * parameter types. Four collaborators come from outside the bundle: two path objects are built
 * fresh on each call and two values are read from static instance holders.
 */
package app.card.onboarding;

import app.card.StateBooleanCallback;

import card.CardTabPathFactory;
import card.DeeplinkRedirectPathProvider;

import app.cardtab.CardTabPresenterFactory;

import app.instore.FlowFactory;

import app.credit.CreditInfoRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import app.fenvirix.CardTabFenviRixPathProvider;
import app.fenvirix.SearchViewModelProvider;

import app.telretix.TabsPathFactory;

import app.onboarding.state.PfResultHandler;

import app.ui.ViewScope;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;

/**
 * Creates a new CardTabFenviRixController per call and resolves every dependency again.
 * Scope, page data and callback come from the caller.
 */
public final class CardPresenterFactory implements CardTabFenviRixController.Factory {

  /**
   * Read on every create call. The factory keeps no other state, so one instance can serve any
   * number of create calls.
   */
  public final CardPageDependencies dependencies;


  public CardPresenterFactory(CardPageDependencies dependencies) {
    this.dependencies = dependencies;
  }


  @Override
  public CardTabFenviRixController create(
      ViewScope scope, CardPage data, StateBooleanCallback callback) {
    CardTabFenviRixController cardsController;
    // The arguments match the controller constructor by position. Each cast throws
    // ClassCastException inside create if its provider or holder yields another type, and the
    // fourth argument is a fixed string literal passed unchanged.
    cardsController = new CardTabFenviRixController(
        dependencies.ioScheduler.get(),
        dependencies.uiScheduler.get(),
        (CoroutineDispatcher) dependencies.ioDispatcherProvider.get(),
        "YOUR_MERCHANT_PUBLIC_KEY",
        scope,
        (CreditInfoRepository) dependencies.creditInfoRepositoryProvider.get(),
        new CardTabFenviRixPathProvider(),
        (DeeplinkRedirectPathProvider) SearchViewModelProvider.InstanceHolder.instance.get(),
        new TabsPathFactory(),
        (CardTabPathFactory) CardTabPresenterFactory.CardTabPresenterHolder.instance.get(),
        dependencies.moneyFormatterProvider.get(),
        dependencies.userLocaleProvider.get(),
        dependencies.pelvoFenUserGateway.get(),
        dependencies.merchantGatewayProvider.get(),
        (FlowFactory) dependencies.coreJaldelinCoordinatorFactoryProvider.get(),
        (PfResultHandler) dependencies.pfResultHandlerProvider.get(),
        data,
        callback
    );
    return cardsController;
  }
}
