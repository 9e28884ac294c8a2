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

/**
 * Bundle of providers that CardPresenterFactory reads for each controller it creates. Nothing is
 * resolved here; every get() happens at create time. ioScheduler and uiScheduler share a type, so
 * swapping them still compiles but hands the controller the wrong schedulers.
 */
public final class CardPageDependencies {

  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> uiScheduler;
  public final SchedulerWrapperProvider networkClient;
  public final ConfigProvider sessionProvider;
  public final Provider<MoneyFormatter2> localeProvider;
  public final Provider<Locale> userLocaleProvider;
  public final Provider<PelvoFenUserGateway> pelvoFenUserGateway;
  public final Provider<MerchantGateway> merchantGatewayProvider;
  public final dagger.internal.Provider analytics;
  public final StateFactory resourceProvider;


  public CardPageDependencies(
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> uiScheduler,
      SchedulerWrapperProvider networkClient,
      ConfigProvider sessionProvider,
      Provider<MoneyFormatter2> localeProvider,
      Provider<Locale> userLocaleProvider,
      Provider<PelvoFenUserGateway> pelvoFenUserGateway,
      Provider<MerchantGateway> merchantGatewayProvider,
      dagger.internal.Provider analytics,
      StateFactory resourceProvider) {
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.networkClient = networkClient;
    this.sessionProvider = sessionProvider;
    this.localeProvider = localeProvider;
    this.userLocaleProvider = userLocaleProvider;
    this.pelvoFenUserGateway = pelvoFenUserGateway;
    this.merchantGatewayProvider = merchantGatewayProvider;
    this.analytics = analytics;
    this.resourceProvider = resourceProvider;
  }
}
