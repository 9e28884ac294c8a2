/*
 * Builds an InAppBrowserPresenter for a given browser path and shopping action logger. Each
 * createBrowserPage call reads one value from each of the providers it uses in the shared
 * BrowserDependencies, constructs five helper objects directly, and passes everything positionally
 * to the presenter constructor. Nothing is kept between calls beyond the dependencies reference,
 * so every call returns a new presenter.
 */
package com.eldarix.browser.implementation;

import analytics.CombinedAnalyticsTracker;

import app.autofill.FillrSdk;

import app.browser.ui.BrowserDependencies;
import app.browser.ui.EventType;

import vcnconfig.VirtualCardConfiguration;

import app.checkout.ActionFactory;

import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway;
import com.eldarix.virtualcard.network.CardGateway;

import app.core.StringResolver;
import app.core.WebViewDelegate;

import app.credit.CreditInfoRepository;

import datetime.Clock;

import device.blackbox.DevicePrintSource;

import app.featureflags2.ExperimentRegistry;

import app.incentives.XOffPathFactory;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import app.json2.JsonConverter;

import app.landing.service.LandingPageService;

import loaders.ChangeObserverFactory;

import app.loans.details.LoanDetailsPathFactory;

import app.browser.MerchantLookup;

import app.merchant.MerchantPathFactory;

import app.money.MoneyFormatter2;

import app.telretix.TabsPathFactory;

import app.onboarding.state.PfResultHandler;

import app.purchase.FeatureToggle;
import app.purchase.PurchaseDetectionConfigRepository;

import app.rx.subjects.EventRelay;

import app.shopping.checkout.ScreenFactory;

import app.shopping.actions2.ShoppingActionLogger;

import app.user2.User2;

import app.virtualcard.VcnDisplayPathFactory;
import app.virtualcard.VirtualCardRepository;

/**
 * Registered as the presenter factory; it holds only the injected dependencies bundle, which is
 * read again on each call.
 */
public final class BrowserPageFactory implements InAppBrowserPresenter.PresenterFactory {
    public final BrowserDependencies dependencies;

    public BrowserPageFactory(BrowserDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Gathers the presenter's collaborators in constructor order and returns a new presenter;
     * browserPath and shoppingActionListener come from the caller, and everything else comes from
     * dependencies or a freshly built helper.
     */
    @Override
    public final InAppBrowserPresenter createBrowserPage(BrowserPath browserPath, ShoppingActionLogger shoppingActionListener) {
        BrowserDependencies dependencies = this.dependencies;
        // Several providers yield values that must be cast. A provider bound to another type
        // throws ClassCastException here, when the presenter is created, not later inside it. The
        // provider field names do not match the types they are cast to, so go by the cast when
        // rewiring.
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) dependencies.dispatcherProvider.get();
        User2 user = dependencies.contextProvider.get();
        ScreenFactory screenFactory = (ScreenFactory) dependencies.logger.get();
        ChangeObserverFactory changeObserverFactory = (ChangeObserverFactory) dependencies.eventTracker.get();
        PfResultHandler pfResultHandler = (PfResultHandler) dependencies.schedulerProvider.get();
        VirtualCardRepository virtualCardRepository = (VirtualCardRepository) dependencies.virtualCardRepositoryProvider.get();
        CreditInfoRepository creditInfoRepository = (CreditInfoRepository) dependencies.creditInfoRepositoryProvider.get();
        // From here most providers are typed and need no cast. Casts resume below for the action
        // factory, the VcnDisplayPathFactory and a few repositories and services.
        AuthPublicGateway authPublicGateway = dependencies.authGatewayProvider.get();
        CardGateway cardGateway = dependencies.cardGatewayProvider.get();
        ExperimentRegistry experimentRegistry = dependencies.experimentRegistryProvider.get();
        MerchantGateway merchantGateway = dependencies.merchantGatewayProvider.get();
        IncentivesPublicGateway incentivesPublicGateway = dependencies.incentivesGatewayProvider.get();
        Clock clock = dependencies.clockProvider.get();
        FillrSdk fillrSdk = dependencies.fillrSdkProvider.get();
        MoneyFormatter2 moneyFormatter2 = dependencies.moneyFormatterProvider.get();
        // Both event relays are typed, Boolean for the autofill flag and String for copy-card
        // clicks, so the compiler catches a swap of these two arguments.
        EventRelay<Boolean> canAutofillEventBus = dependencies.canAutofillEventBusProvider.get();
        EventRelay<String> copyCardClickedEventBus = dependencies.copyCardClickedEventBusProvider.get();
        // Two providers yield the same Scheduler type. ioScheduler and uiScheduler must keep this
        // order in the constructor call below, because swapping them still compiles.
        Scheduler ioScheduler = dependencies.ioSchedulerProvider.get();
        Scheduler uiScheduler = dependencies.uiSchedulerProvider.get();
        // Constructed directly instead of taken from dependencies, so each presenter gets its own
        // instance; the same holds for EventType, LoanDetailsPathFactory, FeatureToggle and
        // MerchantPathFactory below.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        ActionFactory actionFactory = (ActionFactory) dependencies.actionFactoryProvider.get();
        VcnDisplayPathFactory vcnDisplayPathFactory = (VcnDisplayPathFactory) dependencies.vcnDisplayPathFactoryProvider.get();
        StringResolver stringResolver = dependencies.stringResolverProvider.get();
        EventType eventType = new EventType();
        Locale locale = dependencies.localeProvider.get();
        DevicePrintSource devicePrintSource = dependencies.devicePrintSourceProvider.get();
        MerchantLookup merchantLookup = dependencies.merchantLookupProvider.get();
        JsonConverter jsonConverter = dependencies.jsonConverterProvider.get();
        LoanDetailsPathFactory loanDetailsPathFactory = new LoanDetailsPathFactory();
        XOffPathFactory xOffPathFactory = dependencies.xOffPathFactoryProvider.get();
        WebViewDelegate webViewDelegate = dependencies.webViewDelegateProvider.get();
        FeatureToggle featureToggle = new FeatureToggle();
        PurchaseDetectionConfigRepository purchaseDetectionConfigRepository = (PurchaseDetectionConfigRepository) dependencies.purchaseDetectionConfigRepositoryProvider.get();
        LandingPageService landingPageService = (LandingPageService) dependencies.landingPageServiceProvider.get();
        MerchantPathFactory merchantPathFactory = new MerchantPathFactory();
        VirtualCardConfiguration virtualCardConfiguration = (VirtualCardConfiguration) dependencies.virtualCardConfigurationProvider.get();
        // Arguments are positional and must follow the InAppBrowserPresenter constructor exactly.
        // Same-typed values such as the two Schedulers would compile without error if reordered.
        return new InAppBrowserPresenter(tracker, user, browserPath, shoppingActionListener, screenFactory, changeObserverFactory, pfResultHandler, virtualCardRepository, creditInfoRepository, authPublicGateway, cardGateway,
                experimentRegistry, merchantGateway, incentivesPublicGateway, clock, fillrSdk, moneyFormatter2, canAutofillEventBus, copyCardClickedEventBus, ioScheduler, uiScheduler, tabsPathFactory, actionFactory,
                vcnDisplayPathFactory, stringResolver, eventType, locale, devicePrintSource, merchantLookup, jsonConverter, loanDetailsPathFactory, xOffPathFactory, webViewDelegate, featureToggle,
                purchaseDetectionConfigRepository, landingPageService, merchantPathFactory, "YOUR_API_KEY", virtualCardConfiguration);
    }
}
