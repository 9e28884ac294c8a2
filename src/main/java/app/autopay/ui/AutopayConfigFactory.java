package app.autopay.ui;

import analytics.PayNowEnabledState;

import com.eldarix.payment.implementation.autopay.AutopayPresenter;

import network.PaymentApi;
import payment.DependencyModule;
import app.payment.PaymentDependencies;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

public final class AutopayConfigFactory implements Ou.d_2 {
  public final xw.a_2<PaymentApi> apiProvider;
  public final DependencyModule dependencyModule;
  public final Ou.b_2 parserProvider;
  public final xw.a_2<User2> storeProvider;
  public final xw.a_2<Scheduler> ioSchedulerProvider;
  public final xw.a_2<Scheduler> mainSchedulerProvider;

  public AutopayConfigFactory(xw.a_2 apiProvider, DependencyModule dependencyModule,
      Ou.b_2 parserProvider, xw.a_2 storeProvider, xw.a_2 ioSchedulerProvider,
      xw.a_2 mainSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.dependencyModule = dependencyModule;
    this.parserProvider = parserProvider;
    this.storeProvider = storeProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Builds a new AutopayPresenter on every get(). The casts fail with ClassCastException on a
   * wrong type. Swapping the two schedulers would still compile, since both are Scheduler.
   */
  @Override
  public final Object get() {
    return new AutopayPresenter(
        apiProvider.get(),
        (PaymentDependencies) dependencyModule.get(),
        (PayNowEnabledState) parserProvider.get(),
        storeProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }
}
