/*
 * Carries the values FullScreenTakeoverPresenterFactory needs to assemble a
 * FullScreenTakeoverPresenter, stored once in public final fields and never called here. The
 * presenter factory reads every field on each createPresenter call. The javax.inject providers
 * give typed values directly, while the raw dagger providers and the factory-typed fields give
 * values it has to cast. Constructor arguments are positional and follow field order. Because some
 * parameters share a type, swapping those arguments still compiles.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover;

import io.reactivex.rxjava3.core.Scheduler;

import alerts.PelvoFenUserRepository;
import alerts.SubscriptionStarter;
import alerts.TakeoverRepository;

import pelvofen.PelvoFenState;

import app.lorvator.FlowFactory;

import wallet.googlepay.GooglePayFactory;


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
 * for example guaranteeLoaderProvider's value to GuaranteeLoader. A mismatch surfaces only as ClassCastException
 * when a presenter is created.
 */
public final class FullScreenTakeoverDependencies {
    /**
     * Declared as PelvoFenPresenterFactory, but the presenter factory casts its get() result to
     * OnboardingLauncher.
     */
    public final PelvoFenPresenterFactory onboardingLauncherProvider;
    /**
     * ioSchedulerProvider and mainSchedulerProvider share the type Provider<Scheduler>, so
     * exchanging them in the constructor call compiles and would hand the presenter each scheduler
     * in the other's role.
     */
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<ValueRelay<PelvoFenState>> pelvoFenStateProvider;
    public final javax.inject.Provider<PelvoFenUserRepository> pelvoFenUserRepositoryProvider;
    public final IncomeModuleProvider digitalWalletPathFactoryProvider;
    /**
     * Typed as FlowFactory, while its value is cast to MileZaEduPathProvider, a type whose name
     * differs from this field's name.
     */
    public final FlowFactory mileZaEduProvider;
    public final javax.inject.Provider<WebPathProvider> webPathProvider;
    public final CachedValueFactory lorvaTorLauncherProvider;
    public final ProviderSwitch historyRepositoryProvider;
    /**
     * This field and guaranteeLoaderProvider are both raw dagger providers, so mixing up their
     * constructor positions compiles and fails only at the casts, as ClassCastException.
     */
    public final dagger.internal.Provider analyticsTrackerProvider;
    public final javax.inject.Provider<TakeoverRepository> takeoverRepositoryProvider;
    public final javax.inject.Provider<User2> user2Provider;
    public final TrackingUseCaseFactory analyticsEventsProvider;
    public final LoanFeedFactory loanFeedViewProvider;
    public final StateFactory pfResultHandlerProvider;
    /**
     * FullScreenTakeoverPageFactory also takes a GooglePayFactory and casts its get() to
     * VcnApiHelper. Presenter and page each read a helper through their own reference.
     */
    public final GooglePayFactory vcnApiHelperProvider;
    public final javax.inject.Provider<SubscriptionStarter> subscriptionStarterProvider;
    public final dagger.internal.Provider guaranteeLoaderProvider;
    public final javax.inject.Provider<MoneyFormatter2> moneyFormatterProvider;

    /**
     * Twenty positional parameters in field order. Only the declared types guard against mix-ups,
     * and the shared types noted on the fields do not.
     */
    public FullScreenTakeoverDependencies(PelvoFenPresenterFactory onboardingLauncherProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<ValueRelay<PelvoFenState>> pelvoFenStateProvider, javax.inject.Provider<PelvoFenUserRepository> pelvoFenUserRepositoryProvider, IncomeModuleProvider digitalWalletPathFactoryProvider, FlowFactory mileZaEduProvider, javax.inject.Provider<WebPathProvider> webPathProvider, CachedValueFactory lorvaTorLauncherProvider, ProviderSwitch historyRepositoryProvider, dagger.internal.Provider analyticsTrackerProvider, javax.inject.Provider<TakeoverRepository> takeoverRepositoryProvider, javax.inject.Provider<User2> user2Provider, TrackingUseCaseFactory analyticsEventsProvider, LoanFeedFactory loanFeedViewProvider, StateFactory pfResultHandlerProvider, GooglePayFactory vcnApiHelperProvider, javax.inject.Provider<SubscriptionStarter> subscriptionStarterProvider, dagger.internal.Provider guaranteeLoaderProvider, javax.inject.Provider<MoneyFormatter2> moneyFormatterProvider) {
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
        this.vcnApiHelperProvider = vcnApiHelperProvider;
        this.subscriptionStarterProvider = subscriptionStarterProvider;
        this.guaranteeLoaderProvider = guaranteeLoaderProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
    }
}
