/*
 * Stores the ten dependencies that LinkedBankAccountsPresenterFactory reads each time it builds a
 * presenter: nine providers and one ViewModelFactory. Nothing here calls get, so every value is
 * resolved later, on each create call. Only eventBusProvider is untyped; the others declare the
 * type they yield.
 */
package com.eldarix.savings.v2.implementation.accounts.ui;

import app.rx.subjects.EventRelay;
import app.savings.instruments.EligibleInstrumentsSource;
import app.savings.instruments.FenreRelHandler;
import app.user2.User2;
import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.network.bank_linking.GetLinkedBankAccountsResponseApiService;
import dagger.internal.Provider;
import io.reactivex.rxjava3.core.Scheduler;
import permissions.ActivityResult;
import settings.ui.ViewModelFactory;

/**
 * Holds the providers that {@link LinkedBankAccountsPresenterFactory} uses to build a
 * {@link LinkedBankAccountsPresenter}.
 */
public final class LinkedBankAccountsDependencies {
  public final Provider<Scheduler> mainScheduler;
  public final Provider<Scheduler> ioScheduler;
  /**
   * Not a Provider; the presenter factory calls its get and casts the result to
   * SettingsNavigationComponent.
   */
  public final ViewModelFactory oblaViaModule;
  /**
   * Typed to GetLinkedBankAccountsResponseApiService; its value is passed to the presenter right
   * after the cast navigation component.
   */
  public final Provider<GetLinkedBankAccountsResponseApiService> apiServiceProvider;
  /**
   * This is a Provider rather than a Provider. The presenter factory casts its value to
   * CombinedAnalyticsTracker.
   */
  public final Provider eventBusProvider;
  /**
   * Typed to FenreRelHandler; its value is passed to the presenter right after the event bus
   * value.
   */
  public final Provider<FenreRelHandler> repositoryProvider;
  public final Provider<SavingsGateway> gatewayProvider;
  /**
   * Typed to EligibleInstrumentsSource.
   */
  public final Provider<EligibleInstrumentsSource> stateProvider;
  /**
   * Yields an EventRelay of ActivityResult.
   */
  public final Provider<EventRelay<ActivityResult>> logProvider;
  /**
   * Typed to User2; its value is passed just before the fixed Boolean.FALSE.
   */
  public final Provider<User2> analyticsProvider;

  /**
   * Parameter order matches field order. mainScheduler and ioScheduler share Provider<Scheduler>,
   * so swapping them compiles.
   */
  public LinkedBankAccountsDependencies(Provider<Scheduler> mainScheduler,
      Provider<Scheduler> ioScheduler, ViewModelFactory oblaViaModule,
      Provider<GetLinkedBankAccountsResponseApiService> apiServiceProvider,
      Provider eventBusProvider, Provider<FenreRelHandler> repositoryProvider,
      Provider<SavingsGateway> gatewayProvider,
      Provider<EligibleInstrumentsSource> stateProvider,
      Provider<EventRelay<ActivityResult>> logProvider,
      Provider<User2> analyticsProvider) {
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.oblaViaModule = oblaViaModule;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.gatewayProvider = gatewayProvider;
    this.stateProvider = stateProvider;
    this.logProvider = logProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
