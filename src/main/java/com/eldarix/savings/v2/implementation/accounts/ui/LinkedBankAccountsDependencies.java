package com.eldarix.savings.v2.implementation.accounts.ui;

import app.rx.subjects.EventRelay;
import app.savings.instruments.EligibleInstrumentsSource;
import app.savings.instruments.FenreRelHandler;
import app.user2.User2;
import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.network.bank_linking.GetLinkedBankAccountsResponseApiService;
import app.savings5.DependencyProvider;
import inject.Provider2;
import io.reactivex.rxjava3.core.Scheduler;
import permissions.ActivityResult2;
import settings.ui.ViewModelFactory;

/**
 * Holds the providers that {@link LinkedBankAccountsPresenterFactory} uses to build a
 * {@link LinkedBankAccountsPresenter}.
 */
public final class LinkedBankAccountsDependencies {
  public final Provider2<Scheduler> mainScheduler;
  public final Provider2<Scheduler> ioScheduler;
  /**
   * The presenter factory casts this module's value to SettingsNavigationComponent.
   */
  public final ViewModelFactory oblaViaModule;
  public final Provider2<GetLinkedBankAccountsResponseApiService> apiServiceProvider;
  /**
   * This is a DependencyProvider rather than a Provider2. The presenter factory casts its value to
   * CombinedAnalyticsTracker.
   */
  public final DependencyProvider eventBusProvider;
  public final Provider2<FenreRelHandler> repositoryProvider;
  public final Provider2<SavingsGateway> gatewayProvider;
  public final Provider2<EligibleInstrumentsSource> stateProvider;
  public final Provider2<EventRelay<ActivityResult2>> logProvider;
  public final Provider2<User2> analyticsProvider;

  /**
   * The parameters are positional, and mainScheduler and ioScheduler share a type. Swapping them
   * compiles and changes which scheduler the presenter receives.
   */
  public LinkedBankAccountsDependencies(Provider2<Scheduler> mainScheduler,
      Provider2<Scheduler> ioScheduler, ViewModelFactory oblaViaModule,
      Provider2<GetLinkedBankAccountsResponseApiService> apiServiceProvider,
      DependencyProvider eventBusProvider, Provider2<FenreRelHandler> repositoryProvider,
      Provider2<SavingsGateway> gatewayProvider,
      Provider2<EligibleInstrumentsSource> stateProvider,
      Provider2<EventRelay<ActivityResult2>> logProvider,
      Provider2<User2> analyticsProvider) {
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
