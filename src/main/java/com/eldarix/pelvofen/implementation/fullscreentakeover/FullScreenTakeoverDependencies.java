package com.eldarix.pelvofen.implementation.fullscreentakeover;

import io.reactivex.rxjava3.core.Scheduler;

import alerts.PelvoFenUserRepository;
import alerts.SubscriptionStarter;
import alerts.TakeoverRepository;

import pelvofen.PelvoFenState;

import app.lorvator.FlowFactory;

import wallet.googlepay.GooglePayFactory;

import guarantee.GuaranteeFactory;

import app.pelvofen.envelope2.PelvoFenPresenterFactory;

import app.loans.feed.LoanFeedFactory;

import app.money.MoneyFormatter2;

import app.onboarding.state.StateFactory;

import app.rx.subjects.ValueRelay;

import accounts.relink.ProviderSwitch;

import app.di.providers.CachedValueFactory;
import app.di.providers.TrackingUseCaseFactory;

import app.user2.User2;

import app.pelvofen.di.IncomeModuleProvider;

import app.web.nav.WebPathProvider;

/**
 * Twenty providers consumed by FullScreenTakeoverPresenterFactory. Several are typed as factories
 * of other kinds, and the presenter factory casts their values to the type each field name names,
 * for example GuaranteeFactory to GuaranteeLoader. A mismatch surfaces only as ClassCastException
 * when a presenter is created.
 */
public final class FullScreenTakeoverDependencies {
    public final PelvoFenPresenterFactory onboardingLauncherProvider;
    public final xw.a_2<Scheduler> ioSchedulerProvider;
    public final xw.a_2<Scheduler> mainSchedulerProvider;
    public final xw.a_2<ValueRelay<PelvoFenState>> pelvoFenStateProvider;
    public final xw.a_2<PelvoFenUserRepository> pelvoFenUserRepositoryProvider;
    public final IncomeModuleProvider digitalWalletPathFactoryProvider;
    public final FlowFactory mileZaEduProvider;
    public final xw.a_2<WebPathProvider> webPathProvider;
    public final CachedValueFactory lorvaTorLauncherProvider;
    public final ProviderSwitch historyRepositoryProvider;
    public final Ou.b_2 analyticsTrackerProvider;
    public final xw.a_2<TakeoverRepository> takeoverRepositoryProvider;
    public final xw.a_2<User2> user2Provider;
    public final TrackingUseCaseFactory analyticsEventsProvider;
    public final LoanFeedFactory loanFeedViewProvider;
    public final StateFactory pfResultHandlerProvider;
    public final GooglePayFactory vcnPagePathFactoryProvider;
    public final xw.a_2<SubscriptionStarter> subscriptionStarterProvider;
    public final GuaranteeFactory guaranteeLoaderProvider;
    public final xw.a_2<MoneyFormatter2> moneyFormatterProvider;

    /**
     * ioSchedulerProvider and mainSchedulerProvider share a type, so swapping them at a call site
     * still compiles; keep io before main. Fields are stored as given, without null checks.
     */
    public FullScreenTakeoverDependencies(PelvoFenPresenterFactory onboardingLauncherProvider, xw.a_2<Scheduler> ioSchedulerProvider, xw.a_2<Scheduler> mainSchedulerProvider, xw.a_2<ValueRelay<PelvoFenState>> pelvoFenStateProvider, xw.a_2<PelvoFenUserRepository> pelvoFenUserRepositoryProvider, IncomeModuleProvider digitalWalletPathFactoryProvider, FlowFactory mileZaEduProvider, xw.a_2<WebPathProvider> webPathProvider, CachedValueFactory lorvaTorLauncherProvider, ProviderSwitch historyRepositoryProvider, Ou.b_2 analyticsTrackerProvider, xw.a_2<TakeoverRepository> takeoverRepositoryProvider, xw.a_2<User2> user2Provider, TrackingUseCaseFactory analyticsEventsProvider, LoanFeedFactory loanFeedViewProvider, StateFactory pfResultHandlerProvider, GooglePayFactory vcnPagePathFactoryProvider, xw.a_2<SubscriptionStarter> subscriptionStarterProvider, GuaranteeFactory guaranteeLoaderProvider, xw.a_2<MoneyFormatter2> moneyFormatterProvider) {
        this.onboardingLauncherProvider = onboardingLauncherProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.pelvoFenStateProvider = pelvoFenStateProvider;
        this.pelvoFenUserRepositoryProvider = pelvoFenUserRepositoryProvider;
        this.digitalWalletPathFactoryProvider = digitalWalletPathFactoryProvider;
        this.mileZaEduProvider = mileZaEduProvider;
        this.webPathProvider = webPathProvider;
        this.lorvaTorLauncherProvider = lorvaTorLauncherProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.takeoverRepositoryProvider = takeoverRepositoryProvider;
        this.user2Provider = user2Provider;
        this.analyticsEventsProvider = analyticsEventsProvider;
        this.loanFeedViewProvider = loanFeedViewProvider;
        this.pfResultHandlerProvider = pfResultHandlerProvider;
        this.vcnPagePathFactoryProvider = vcnPagePathFactoryProvider;
        this.subscriptionStarterProvider = subscriptionStarterProvider;
        this.guaranteeLoaderProvider = guaranteeLoaderProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
    }
}
