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
 * Provider bundle read by TransferPresenterFactory at create time. Go by the casts there, not the
 * names: limitsProvider yields the PaymentScheduler, amountFormatter the PaymentSummaryRepository,
 * flagProvider the LocaleProvider, analytics the EnvelopeLauncher, navigationProvider the tracker,
 * errorMapper the PelvoFenApi.
 */
public final class TransferDependencies {

  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> uiScheduler;
  public final UserRepositoryFactory limitsProvider;
  public final UserRepositoryAltFactory amountFormatter;
  public final OblaViaDependencyProvider accountMapper;
  public final Provider<MoneyFormatter2> userProvider;
  public final Provider flagProvider;
  public final SwitchingEnvelopeFactory analytics;
  public final Provider navigationProvider;
  public final SuperappOrUserV1Factory errorMapper;


  /**
   * flagProvider and navigationProvider share the Provider type. Swapping them compiles
   * and only fails at the casts.
   */
  public TransferDependencies(
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> uiScheduler,
      UserRepositoryFactory limitsProvider,
      UserRepositoryAltFactory amountFormatter,
      OblaViaDependencyProvider accountMapper,
      Provider<MoneyFormatter2> userProvider,
      Provider flagProvider,
      SwitchingEnvelopeFactory analytics,
      Provider navigationProvider,
      SuperappOrUserV1Factory errorMapper) {
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.limitsProvider = limitsProvider;
    this.amountFormatter = amountFormatter;
    this.accountMapper = accountMapper;
    this.userProvider = userProvider;
    this.flagProvider = flagProvider;
    this.analytics = analytics;
    this.navigationProvider = navigationProvider;
    this.errorMapper = errorMapper;
  }
}
