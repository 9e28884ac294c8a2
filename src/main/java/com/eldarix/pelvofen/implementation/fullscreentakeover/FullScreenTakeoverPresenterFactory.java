/*
 * Builds a FullScreenTakeoverPresenter around a caller-supplied UiEventHandler. createPresenter
 * reads each field of the shared FullScreenTakeoverDependencies exactly once, casting the values
 * from raw or differently typed providers to the types the presenter needs. It creates a
 * TakeoverPathFactory and a TabsPathFactory with new and passes twenty-four arguments, including a
 * fixed string literal, to the presenter constructor. The event handler is the only per-call input
 * and reaches the presenter unchanged.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover;

import io.reactivex.rxjava3.core.Scheduler;

import alerts.AnalyticsEvents;
import alerts.PelvoFenUserRepository;
import alerts.HistoryRepository;
import alerts.OnboardingLauncher;
import alerts.LorvaTorLauncher;
import mileza.MileZaEduPathProvider;
import alerts.SubscriptionStarter;
import alerts.TakeoverRepository;

import analytics.CombinedAnalyticsTracker;

import pelvofen.PelvoFenState;

import guarantee.GuaranteeLoader;

import app.loans.feed.LoanFeedView;

import app.money.MoneyFormatter2;

import app.telretix.TabsPathFactory;

import app.onboarding.state.PfResultHandler;

import app.rx.subjects.ValueRelay;

import takeoverpaths.TakeoverPathFactory;

import events.UiEventHandler;

import app.user2.User2;

import vcn.VcnApiHelper;

import app.pelvofen.di.DigitalWalletPathFactory;

import app.web.nav.WebPathProvider;

public final class FullScreenTakeoverPresenterFactory implements FullScreenTakeoverPresenter.PresenterFactory {
    public final FullScreenTakeoverDependencies dependencies;

    public FullScreenTakeoverPresenterFactory(FullScreenTakeoverDependencies fullScreenTakeoverDependencies) {
        this.dependencies = fullScreenTakeoverDependencies;
    }

    /**
     * The eventHandler is not checked; null goes into the presenter as the eleventh argument.
     */
    @Override
    public final FullScreenTakeoverPresenter createPresenter(UiEventHandler<FullScreenTakeoverPresenter.Event> eventHandler) {
        FullScreenTakeoverDependencies fullScreenTakeoverDependencies = this.dependencies;
        // The reads run top to bottom. A ClassCastException from any cast, or an exception from
        // any get(), stops the build before later values are fetched, and no presenter is
        // returned.
        OnboardingLauncher onboardingLauncher = (OnboardingLauncher) fullScreenTakeoverDependencies.onboardingLauncherProvider.get();
        // The two schedulers come from separate fields of the same type and reach the presenter
        // second and third, I/O before main, so their order here matters.
        Scheduler ioScheduler = fullScreenTakeoverDependencies.ioSchedulerProvider.get();
        Scheduler mainScheduler = fullScreenTakeoverDependencies.mainSchedulerProvider.get();
        ValueRelay<PelvoFenState> valueRelay = fullScreenTakeoverDependencies.pelvoFenStateProvider.get();
        PelvoFenUserRepository pelvoFenUserRepository = fullScreenTakeoverDependencies.pelvoFenUserRepositoryProvider.get();
        DigitalWalletPathFactory digitalWalletPathFactory = (DigitalWalletPathFactory) fullScreenTakeoverDependencies.digitalWalletPathFactoryProvider.get();
        // Created with new on each call rather than injected, like tabsPathFactory below, so every
        // presenter gets its own path factories.
        TakeoverPathFactory takeoverPathFactory = new TakeoverPathFactory();
        MileZaEduPathProvider mileZaEduPathProvider = (MileZaEduPathProvider) fullScreenTakeoverDependencies.mileZaEduProvider.get();
        WebPathProvider webPathProvider = fullScreenTakeoverDependencies.webPathProvider.get();
        LorvaTorLauncher lorvaTorLauncher = (LorvaTorLauncher) fullScreenTakeoverDependencies.lorvaTorLauncherProvider.get();
        HistoryRepository historyRepository = (HistoryRepository) fullScreenTakeoverDependencies.historyRepositoryProvider.get();
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) fullScreenTakeoverDependencies.analyticsTrackerProvider.get();
        TakeoverRepository takeoverRepository = fullScreenTakeoverDependencies.takeoverRepositoryProvider.get();
        User2 user2 = fullScreenTakeoverDependencies.user2Provider.get();
        // TrackingUseCaseFactory's result is cast to AnalyticsEvents; a binding of another type
        // fails only here.
        AnalyticsEvents analyticsEvents = (AnalyticsEvents) fullScreenTakeoverDependencies.analyticsEventsProvider.get();
        LoanFeedView loanFeedView = (LoanFeedView) fullScreenTakeoverDependencies.loanFeedViewProvider.get();
        PfResultHandler pfResultHandler = (PfResultHandler) fullScreenTakeoverDependencies.pfResultHandlerProvider.get();
        VcnApiHelper vcnApiHelper = (VcnApiHelper) fullScreenTakeoverDependencies.vcnApiHelperProvider.get();
        SubscriptionStarter subscriptionStarter = fullScreenTakeoverDependencies.subscriptionStarterProvider.get();
        GuaranteeLoader guaranteeLoader = (GuaranteeLoader) fullScreenTakeoverDependencies.guaranteeLoaderProvider.get();
        MoneyFormatter2 moneyFormatter2 = fullScreenTakeoverDependencies.moneyFormatterProvider.get();
        // The fifth argument is a constant string literal, so every presenter built here gets the
        // same value. The argument order must match the presenter constructor exactly, because the
        // two Scheduler arguments sit side by side and swapping them would still compile.
        return new FullScreenTakeoverPresenter(onboardingLauncher, ioScheduler, mainScheduler, valueRelay, "https://links.example/e/takeover", pelvoFenUserRepository, digitalWalletPathFactory, takeoverPathFactory, mileZaEduPathProvider, webPathProvider, eventHandler, lorvaTorLauncher, historyRepository, tabsPathFactory, combinedAnalyticsTracker, takeoverRepository, user2, analyticsEvents, loanFeedView, pfResultHandler, vcnApiHelper, subscriptionStarter, guaranteeLoader, moneyFormatter2);
    }
}
