package app.payment.ui;

import app.featureflags2.ExperimentRegistry;
import app.input2.LocaleProvider;
import app.lazy.ViewBinder;
import app.payment.PaymentDependencies;
import app.payment.PaymentDependenciesFactory;
import app.review.ReviewPrompter;
import deferred.LazyValue;
import factory.DependencyProvider;
import factory.InstanceFactory;
import factory.ProviderUtils;
import providers.AtmLocationsServiceProvider;
import providing.Provider2;

/**
 * Each get builds a new RepaymentSummaryCollection. Field names don't match what they supply:
 * configProvider gives the ReviewPrompter, cacheProvider the ViewBinder, userProvider the
 * LocaleProvider and preferencesProvider the ExperimentRegistry.
 */
public final class PaymentServiceProvider implements InstanceFactory {
   public final AtmLocationsServiceProvider configProvider;
   public final Provider2<ViewBinder> cacheProvider;
   public final DependencyProvider userProvider;
   public final Provider2<ExperimentRegistry> preferencesProvider;
   public final PaymentDependenciesFactory serviceFactory;
   public final Provider2<okhttp3.Cache> okHttpProvider;

   public PaymentServiceProvider(Provider2 okHttpProvider, PaymentDependenciesFactory serviceFactory, AtmLocationsServiceProvider configProvider, Provider2 cacheProvider, DependencyProvider userProvider, Provider2 preferencesProvider) {
      this.okHttpProvider = okHttpProvider;
      this.serviceFactory = serviceFactory;
      this.configProvider = configProvider;
      this.cacheProvider = cacheProvider;
      this.userProvider = userProvider;
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public final Object get() {
      // The OkHttp provider is wrapped here, not called. The other five providers are each called
      // once per get, in argument order.
      LazyValue okHttp = ProviderUtils.lazy(this.okHttpProvider);
      PaymentDependencies dependencies = (PaymentDependencies)this.serviceFactory.get();
      ReviewPrompter reviewPrompter = (ReviewPrompter)this.configProvider.get();
      ViewBinder viewBinder = this.cacheProvider.get();
      LocaleProvider localeProvider = (LocaleProvider)this.userProvider.get();
      ExperimentRegistry experimentRegistry = this.preferencesProvider.get();
      return new RepaymentSummaryCollection(okHttp, dependencies, reviewPrompter, viewBinder, localeProvider, experimentRegistry);
   }
}
