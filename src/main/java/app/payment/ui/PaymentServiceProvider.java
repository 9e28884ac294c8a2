/*
 * Dagger factory that builds a new RepaymentSummaryCollection on every get call from six
 * dependencies. The okHttp Cache provider is wrapped in a DoubleCheck lazy value, and the other
 * five are fetched from their providers right away, in constructor order. Several field names do
 * not describe what they supply, so the casts in get show each dependency's type.
 */
package app.payment.ui;

import app.featureflags2.ExperimentRegistry;
import app.input2.LocaleProvider;
import app.lazy.ViewBinder;
import app.payment.PaymentDependencies;
import app.payment.PaymentDependenciesFactory;
import app.review.ReviewPrompter;
import deferred.LazyValue;
import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import providers.AtmLocationsServiceProvider;

public final class PaymentServiceProvider implements Factory {
   public final AtmLocationsServiceProvider configProvider;
   public final Provider<ViewBinder> cacheProvider;
   public final Provider userProvider;
   public final Provider<ExperimentRegistry> preferencesProvider;
   public final PaymentDependenciesFactory serviceFactory;
   public final Provider<okhttp3.Cache> okHttpProvider;

   public PaymentServiceProvider(Provider okHttpProvider, PaymentDependenciesFactory serviceFactory, AtmLocationsServiceProvider configProvider, Provider cacheProvider, Provider userProvider, Provider preferencesProvider) {
      this.okHttpProvider = okHttpProvider;
      this.serviceFactory = serviceFactory;
      this.configProvider = configProvider;
      this.cacheProvider = cacheProvider;
      this.userProvider = userProvider;
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public final Object get() {
      // DoubleCheck.lazy defers okHttpProvider.get until the lazy value is first read and then
      // keeps returning that first result.
      LazyValue okHttp = DoubleCheck.lazy(this.okHttpProvider);
      PaymentDependencies dependencies = (PaymentDependencies)this.serviceFactory.get();
      // configProvider must yield a ReviewPrompter and userProvider a LocaleProvider; any other
      // type makes these unchecked casts throw ClassCastException.
      ReviewPrompter reviewPrompter = (ReviewPrompter)this.configProvider.get();
      ViewBinder viewBinder = this.cacheProvider.get();
      LocaleProvider localeProvider = (LocaleProvider)this.userProvider.get();
      ExperimentRegistry experimentRegistry = this.preferencesProvider.get();
      return new RepaymentSummaryCollection(okHttp, dependencies, reviewPrompter, viewBinder, localeProvider, experimentRegistry);
   }
}
