/*
 * Holds the ten providers that CardPresenterFactory reads each time it builds a
 * CardTabFenviRixController. The fields are public and final and are set only in the constructor.
 * Nothing here calls get(), so no dependency is resolved before create runs.
 */
package app.card.onboarding;

import app.credit.ConfigProvider;

import dagger.internal.Provider;

import app.money.MoneyFormatter2;


import app.di2.SchedulerWrapperProvider;

import app.onboarding.state.StateFactory;

import com.eldarix.pelvofen.api.network.user.PelvoFenUserGateway;
import com.eldarix.feed.api.network.gateway.MerchantGateway;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class CardPageDependencies {

  public final Provider<Scheduler> ioScheduler;
  /**
   * Has the same type as ioScheduler, so only argument position tells the io and ui schedulers
   * apart.
   */
  public final Provider<Scheduler> uiScheduler;
  /**
   * CardPresenterFactory casts the value from get() to CoroutineDispatcher, so a value of any
   * other type makes create throw ClassCastException.
   */
  public final SchedulerWrapperProvider ioDispatcherProvider;
  /**
   * Its value is cast to CreditInfoRepository at create time.
   */
  public final ConfigProvider creditInfoRepositoryProvider;
  public final Provider<MoneyFormatter2> moneyFormatterProvider;
  public final Provider<Locale> userLocaleProvider;
  public final Provider<PelvoFenUserGateway> pelvoFenUserGateway;
  public final Provider<MerchantGateway> merchantGatewayProvider;
  /**
   * Raw Provider with no type argument. CardPresenterFactory casts its value to FlowFactory.
   */
  public final dagger.internal.Provider coreJaldelinCoordinatorFactoryProvider;
  /**
   * Its value is cast to PfResultHandler by CardPresenterFactory.
   */
  public final StateFactory pfResultHandlerProvider;


  /**
   * Arguments are stored exactly as given, with no null checks, so a null provider only fails when
   * create calls get() on it.
   */
  public CardPageDependencies(
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> uiScheduler,
      SchedulerWrapperProvider ioDispatcherProvider,
      ConfigProvider creditInfoRepositoryProvider,
      Provider<MoneyFormatter2> moneyFormatterProvider,
      Provider<Locale> userLocaleProvider,
      Provider<PelvoFenUserGateway> pelvoFenUserGateway,
      Provider<MerchantGateway> merchantGatewayProvider,
      dagger.internal.Provider coreJaldelinCoordinatorFactoryProvider,
      StateFactory pfResultHandlerProvider) {
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.creditInfoRepositoryProvider = creditInfoRepositoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.userLocaleProvider = userLocaleProvider;
    this.pelvoFenUserGateway = pelvoFenUserGateway;
    this.merchantGatewayProvider = merchantGatewayProvider;
    this.coreJaldelinCoordinatorFactoryProvider = coreJaldelinCoordinatorFactoryProvider;
    this.pfResultHandlerProvider = pfResultHandlerProvider;
  }
}
