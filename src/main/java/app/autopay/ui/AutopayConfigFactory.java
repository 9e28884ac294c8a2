/*
 * A Dagger factory that builds a new AutopayPresenter on every get() call, taking one value from
 * each of six providers in the presenter's constructor order. Two providers are raw
 * dagger.internal.Provider, so their results are cast to PaymentDependencies and
 * CombinedAnalyticsTracker. A wrong binding therefore shows up as a ClassCastException only when
 * get() runs, not when the factory is built. AutopayPageViewFactory holds one of these and calls
 * get() each time it creates a page.
 */
package app.autopay.ui;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.payment.implementation.autopay.AutopayPresenter;

import app.network.core.ErrorToastHandler;
import app.payment.PaymentDependencies;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

public final class AutopayConfigFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ErrorToastHandler> apiProvider;
  public final dagger.internal.Provider dependencyModule;
  public final dagger.internal.Provider parserProvider;
  public final javax.inject.Provider<User2> storeProvider;
  public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
  public final javax.inject.Provider<Scheduler> mainSchedulerProvider;

  public AutopayConfigFactory(javax.inject.Provider apiProvider, dagger.internal.Provider dependencyModule,
      dagger.internal.Provider parserProvider, javax.inject.Provider storeProvider, javax.inject.Provider ioSchedulerProvider,
      javax.inject.Provider mainSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.dependencyModule = dependencyModule;
    this.parserProvider = parserProvider;
    this.storeProvider = storeProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public final Object get() {
    // Order matters here: the two Scheduler providers are passed io first and main second, and
    // they have the same type, so swapping them would still compile.
    return new AutopayPresenter(
        apiProvider.get(),
        (PaymentDependencies) dependencyModule.get(),
        (CombinedAnalyticsTracker) parserProvider.get(),
        storeProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }
}
