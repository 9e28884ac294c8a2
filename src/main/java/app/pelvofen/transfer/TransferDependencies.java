package app.pelvofen.transfer;

import app.oblavia.flow.OblaViaDependencyProvider;

import app.savings5.DependencyProvider;

import app.cardpin.envelope.SwitchingEnvelopeFactory;

import inject.Provider2;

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

  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> uiScheduler;
  public final UserRepositoryFactory limitsProvider;
  public final UserRepositoryAltFactory amountFormatter;
  public final OblaViaDependencyProvider accountMapper;
  public final Provider2<MoneyFormatter2> userProvider;
  public final DependencyProvider flagProvider;
  public final SwitchingEnvelopeFactory analytics;
  public final DependencyProvider navigationProvider;
  public final SuperappOrUserV1Factory errorMapper;


  /**
   * flagProvider and navigationProvider share the DependencyProvider type. Swapping them compiles
   * and only fails at the casts.
   */
  public TransferDependencies(
      Provider2<Scheduler> ioScheduler,
      Provider2<Scheduler> uiScheduler,
      UserRepositoryFactory limitsProvider,
      UserRepositoryAltFactory amountFormatter,
      OblaViaDependencyProvider accountMapper,
      Provider2<MoneyFormatter2> userProvider,
      DependencyProvider flagProvider,
      SwitchingEnvelopeFactory analytics,
      DependencyProvider navigationProvider,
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
