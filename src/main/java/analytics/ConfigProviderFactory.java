package analytics;

import app.savings5.DependencyProvider;
import app.savings5.Provider2;
import inject.TypedProvider;
import io.reactivex.rxjava3.core.Scheduler;
import app.input2.LocaleProvider;
import logging.AnalyticsLogger;
import app.rx.subjects.ValueRelay;

public final class ConfigProviderFactory implements Provider2 {
   public final TypedProvider<AnalyticsLogger> configProvider;
   public final TypedProvider<ValueRelay<String>> keyProvider;
   public final TypedProvider<ValueRelay<String>> tokenProvider;
   public final TypedProvider<Scheduler> schedulerProvider;
   public final DependencyProvider clientProvider;

   /**
    * The client provider is the first argument even though its field is declared last, so keep
    * this order at call sites.
    */
   public ConfigProviderFactory(DependencyProvider clientProvider, TypedProvider configProvider, TypedProvider keyProvider, TypedProvider tokenProvider, TypedProvider schedulerProvider) {
      this.configProvider = configProvider;
      this.keyProvider = keyProvider;
      this.tokenProvider = tokenProvider;
      this.schedulerProvider = schedulerProvider;
      this.clientProvider = clientProvider;
   }

   @Override
   public Object get() {
      AnalyticsLogger config = configProvider.get();
      ValueRelay<String> key = keyProvider.get();
      ValueRelay<String> token = tokenProvider.get();
      Scheduler scheduler = schedulerProvider.get();
      // The client provider must yield a LocaleProvider. Otherwise this cast throws after the
      // other four providers have already been read.
      LocaleProvider client = (LocaleProvider) clientProvider.get();
      return new FacebookEventTracker(config, key, token, scheduler, client);
   }
}
