/*
 * Holds ten providers for TransferPresenterFactory, which calls get() on each one once per create
 * and casts most of the results to the presenter's parameter types. The fields are final and are
 * set only in the constructor. Nothing here resolves a dependency before create runs.
 */
package app.pelvofen.transfer;

import app.oblavia.flow.OblaViaDependencyProvider;

import dagger.internal.Provider;

import app.cardpin.envelope.SwitchingEnvelopeFactory;


import app.money.MoneyFormatter2;

import app.di.providers.SuperappOrUserV1Factory;
import app.di.providers.UserRepositoryAltFactory;
import app.di.providers.UserRepositoryFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Provider bundle read by TransferPresenterFactory at create time. Each field is named after the
 * type its value is used as there.
 */
public final class TransferDependencies {

  /**
   * Has the same type as uiScheduler, so only argument position tells the io and ui schedulers
   * apart.
   */
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> uiScheduler;
  /**
   * A UserRepositoryFactory whose value is cast to PaymentScheduler in create. Any other type
   * throws ClassCastException there.
   */
  public final UserRepositoryFactory paymentSchedulerProvider;
  /**
   * Its value is cast to PaymentSummaryRepository in create.
   */
  public final UserRepositoryAltFactory paymentSummaryRepositoryProvider;
  /**
   * Its value is cast to OblaViaFlowFactory in create.
   */
  public final OblaViaDependencyProvider oblaViaFlowFactoryProvider;
  /**
   * Typed provider, so its value reaches the presenter without a cast.
   */
  public final Provider<MoneyFormatter2> moneyFormatterProvider;
  public final Provider localeProviderProvider;
  /**
   * Its value is cast to EnvelopeLauncher in create.
   */
  public final SwitchingEnvelopeFactory envelopeLauncherProvider;
  public final Provider analyticsTrackerProvider;
  /**
   * Its value is cast to PelvoFenApi in create, and it is passed as the presenter's last argument.
   */
  public final SuperappOrUserV1Factory pelvoFenApiProvider;


  /**
   * localeProviderProvider and analyticsTrackerProvider share the Provider type. Swapping them compiles
   * and only fails at the casts.
   */
  public TransferDependencies(
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> uiScheduler,
      UserRepositoryFactory paymentSchedulerProvider,
      UserRepositoryAltFactory paymentSummaryRepositoryProvider,
      OblaViaDependencyProvider oblaViaFlowFactoryProvider,
      Provider<MoneyFormatter2> moneyFormatterProvider,
      Provider localeProviderProvider,
      SwitchingEnvelopeFactory envelopeLauncherProvider,
      Provider analyticsTrackerProvider,
      SuperappOrUserV1Factory pelvoFenApiProvider) {
    // Stores every argument unchanged, with no null checks, so a null provider fails only when
    // create calls get() on it.
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.paymentSchedulerProvider = paymentSchedulerProvider;
    this.paymentSummaryRepositoryProvider = paymentSummaryRepositoryProvider;
    this.oblaViaFlowFactoryProvider = oblaViaFlowFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.envelopeLauncherProvider = envelopeLauncherProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.pelvoFenApiProvider = pelvoFenApiProvider;
  }
}
