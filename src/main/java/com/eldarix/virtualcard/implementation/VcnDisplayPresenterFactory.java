/*
 * Assembles a VirtualCardPresenter for one card display. The six arguments of create describe the
 * card, its origin and the Google Pay event handler. Every other dependency is read from the
 * shared VirtualCardModule each time create runs, except three helpers that are built fresh for
 * each presenter. Everything is then passed positionally to a 43-argument constructor, so the
 * order of that call is the contract between the two classes.
 */
package com.eldarix.virtualcard.implementation;

import analytics.CombinedAnalyticsTracker;

import android.app.Application;

import app.browser.UrlPredicate;

import app.browser.ui.EventType;

import app.checkout.ActionFactory;

import app.credit.CreditInfoRepository;

import app.featureflags2.ExperimentRegistry;

import app.fulfillment.FulfillmentMerchants;

import app.help.HelpService;

import app.help.ScreenFaqRegistry;

import app.input2.LocaleProvider;

import app.instruments.api.InstrumentsCache;

import app.merchant.MerchantPathFactory;

import app.telretix.TabsPathFactory;

import app.network.core.ErrorToastHandler;

import app.onboarding.state.PfResultHandler;

import app.rx.subjects.EventRelay;

import app.shopping.checkout.ScreenFactory;

import app.token.result.TapAndPayTokenStore;

import app.user2.User2;

import app.vcn.page.GooglePayPresenter;

import app.virtualcard.VcnDisplayHeaderInfo;

import app.virtualcard.VirtualCardOrigin;

import app.virtualcard.VirtualCardRepository;

import app.virtualcard.mapper.VirtualCardMapper;

import app.wallet.database.GooglePayTokensDao;

import app.wallet.event.GooglePaySdk;

import app.money.MoneyFormatter2;

import datetime.Clock;

import payment.PaymentPathFactory;

import permissions.ActivityResult;

import wallet.googlepay.VirtualCardModule;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import com.eldarix.virtualcard.network.CardGateway;
import com.eldarix.virtualcard.network.api.models.VCN;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import events.UiEventHandler;

import vcnconfig.VirtualCardConfiguration;

public final class VcnDisplayPresenterFactory implements VirtualCardPresenter.PresenterFactory {
  /**
   * Holding the whole module instead of individual providers means every dependency is resolved at
   * call time, once per presenter.
   */
  public final VirtualCardModule dependencies;

  public VcnDisplayPresenterFactory(VirtualCardModule dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * The six caller-supplied values pass through unchanged. They occupy positions 17 to 22 of the
   * constructor call, between the injected dependencies.
   */
  @Override
  public final VirtualCardPresenter create(VirtualCardOrigin origin, boolean isGuaranteedAchMerchant, VcnDisplayHeaderInfo cardInformation, VCN virtualCardDetails, UiEventHandler<GooglePayPresenter.ViewAction> gpayEventHandler, String teamPhoneNumber) {
    VirtualCardModule virtualCardModule = dependencies;
    // Many module sources are untyped and are cast as they are read, here and at 317, 319, 321,
    // 322, 324, 333, 337, 339 and 342 to 345. A binding of the wrong type throws
    // ClassCastException before the presenter exists.
    GooglePaySdk googlePay = (GooglePaySdk) virtualCardModule.sessionModule.get();
    EventRelay<ActivityResult> activityResults = virtualCardModule.accountProvider.get();
    EventRelay<String> copyCardClickedEventBus = virtualCardModule.tokenProvider.get();
    ErrorToastHandler errorToastHandler = virtualCardModule.featureProvider.get();
    CardGateway cardGateway = virtualCardModule.cardGatewayFactory.get();
    GuaranteeGateway guaranteeGateway = virtualCardModule.guaranteeGateway.get();
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) virtualCardModule.navigationModule.get();
    GooglePayTokensDao googlePayTokenDao = virtualCardModule.analyticsProvider.get();
    ScreenFactory screenFactory = (ScreenFactory) virtualCardModule.dataModule.get();
    InstrumentsCache sharedPreferences = virtualCardModule.loggerProvider.get();
    VirtualCardRepository savedStateRegistry = (VirtualCardRepository) virtualCardModule.paymentModule.get();
    HelpService helpService = (HelpService) virtualCardModule.profileModule.get();
    // TabsPathFactory, MerchantPathFactory at 325 and EventType at 329 are created with new, so
    // each presenter owns its own instances regardless of how the module is scoped.
    TabsPathFactory pathProvider = new TabsPathFactory();
    ActionFactory declineCopyConfig = (ActionFactory) virtualCardModule.storageModule.get();
    MerchantPathFactory merchantListConfig = new MerchantPathFactory();
    // All three schedulers share the type Scheduler, so swapping these sources or their positions
    // 23 to 25 in the call below would still compile while running work on the wrong threads.
    Scheduler ioScheduler = virtualCardModule.ioScheduler.get();
    Scheduler computeScheduler = virtualCardModule.computeScheduler.get();
    Scheduler mainScheduler = virtualCardModule.mainScheduler.get();
    EventType notificationDisplay = new EventType();
    PaymentPathFactory firebaseRemoteConfig = virtualCardModule.paymentPathFactory.get();
    Locale analyticsTracker2 = virtualCardModule.localeSource.get();
    TapAndPayTokenStore normalizer = virtualCardModule.configProvider.get();
    PfResultHandler loadPreferences = (PfResultHandler) virtualCardModule.resourceModule.get();
    User2 helpScreenFaqRegistry = virtualCardModule.sessionProvider.get();
    VirtualCardMapper stringValue = virtualCardModule.trackerProvider.get();
    MoneyFormatter2 stateRefreshHandler = virtualCardModule.eventProvider.get();
    Application application = (Application) virtualCardModule.routerModule.get();
    Clock retryHandler = virtualCardModule.uiProvider.get();
    LocaleProvider preferencesModel = (LocaleProvider) virtualCardModule.sharedModule.get();
    ExperimentRegistry experimentRegistry = virtualCardModule.cardProvider.get();
    ScreenFaqRegistry logoutHelper = virtualCardModule.cardPageProvider.get();
    CreditInfoRepository autopayConfig = (CreditInfoRepository) virtualCardModule.cardConfig.get();
    FulfillmentMerchants cardPresenter = (FulfillmentMerchants) virtualCardModule.cardStore.get();
    UrlPredicate emailRepository = (UrlPredicate) virtualCardModule.cardTracker.get();
    VirtualCardConfiguration virtualCardConfiguration = (VirtualCardConfiguration) virtualCardModule.dispatcher.get();
    // Arguments are purely positional. The two fixed string literals sit at positions 16 and 39,
    // and neighbouring parameters of the same type would not be caught by the compiler if
    // reordered.
    return new VirtualCardPresenter(googlePay, activityResults, copyCardClickedEventBus, errorToastHandler, cardGateway, guaranteeGateway, analyticsTracker, googlePayTokenDao, screenFactory, sharedPreferences, savedStateRegistry, helpService, pathProvider, declineCopyConfig, merchantListConfig, "3.402.1", origin, isGuaranteedAchMerchant, cardInformation, virtualCardDetails, gpayEventHandler, teamPhoneNumber, ioScheduler, computeScheduler, mainScheduler, notificationDisplay, firebaseRemoteConfig, analyticsTracker2, normalizer, loadPreferences, helpScreenFaqRegistry, stringValue, stateRefreshHandler, application, retryHandler, preferencesModel, experimentRegistry, logoutHelper, "SERVICE_KEY_PLACEHOLDER", autopayConfig, cardPresenter, emailRepository, virtualCardConfiguration);
  }
}
