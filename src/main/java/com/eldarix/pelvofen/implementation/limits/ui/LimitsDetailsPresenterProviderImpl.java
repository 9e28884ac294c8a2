/*
 * Assembles a LimitsDetailsDependencies bundle for each UiEventHandler of LimitsAction. create
 * reads ten values from the shared LimitsViewModelDependencies holder and casts four of them to
 * the types it needs. It then passes them with the handler to the bundle's constructor in a fixed
 * order.
 */
package com.eldarix.pelvofen.implementation.limits.ui;

import analytics.CombinedAnalyticsTracker;

import app.pelvofen.PelvoFenApi;

import app.pelvofen.bank.BankControllerFactory;

import app.input2.LocaleProvider;

import app.limits.state.LimitsViewModelDependencies;

import app.money.MoneyFormatter2;

import app.user.ErrorAwareRequester;

import app.user2.User2;

import app.userlimits.DataLoader;

import events.UiEventHandler;

import io.reactivex.rxjava3.core.Scheduler;

public final class LimitsDetailsPresenterProviderImpl implements LimitsDetailsDependencies.Factory {

  public final LimitsViewModelDependencies dependencies;

  public LimitsDetailsPresenterProviderImpl(LimitsViewModelDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final LimitsDetailsDependencies create(UiEventHandler<LimitsAction> eventHandler) {
    // Go by the declared types rather than the holder field names. For example, formatter comes
    // from networkProvider and bankControllerFactory from tracker.
    DataLoader dataLoader = dependencies.cacheProvider.get();
    Scheduler workScheduler = dependencies.workScheduler.get();
    Scheduler uiScheduler = dependencies.uiScheduler.get();
    // This cast, and the ones for localeProvider, tracker and pelvoFenApi below, throws
    // ClassCastException when the underlying provider returns a different type.
    BankControllerFactory bankControllerFactory = (BankControllerFactory) dependencies.tracker.get();
    MoneyFormatter2 formatter = dependencies.networkProvider.get();
    LocaleProvider localeProvider = (LocaleProvider) dependencies.scopeProvider.get();
    ErrorAwareRequester errorAwareRequester = dependencies.analyticsProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) dependencies.coordinatorProvider.get();
    User2 user = dependencies.clientProvider.get();
    PelvoFenApi pelvoFenApi = (PelvoFenApi) dependencies.configuration.get();

    // Argument order must match the constructor, with the handler first. workScheduler precedes
    // uiScheduler, and both are Scheduler, so swapping them would still compile.
    return new LimitsDetailsDependencies(
        eventHandler,
        dataLoader,
        workScheduler,
        uiScheduler,
        bankControllerFactory,
        formatter,
        localeProvider,
        errorAwareRequester,
        tracker,
        user,
        pelvoFenApi
    );
  }
}
