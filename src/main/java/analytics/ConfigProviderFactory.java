/*
 * Builds a new FacebookEventTracker on each get() from five providers, each read once per call in
 * a fixed order. The results go to the tracker's constructor as the logger, the two string relays,
 * the scheduler and a locale source, and no instance is kept between calls.
 */
package analytics;

import dagger.internal.Provider;
import io.reactivex.rxjava3.core.Scheduler;
import app.input2.LocaleProvider;
import com.facebook.appevents.AppEventsLogger;
import app.rx.subjects.ValueRelay;

public final class ConfigProviderFactory implements Provider {
   public final Provider<AppEventsLogger> configProvider;
   public final Provider<ValueRelay<String>> keyProvider;
   public final Provider<ValueRelay<String>> tokenProvider;
   public final Provider<Scheduler> schedulerProvider;
   /**
    * Untyped provider; get() casts its value to LocaleProvider, so a value of any other type
    * throws ClassCastException.
    */
   public final Provider clientProvider;

   /**
    * The client provider is the first parameter but reaches the tracker last, so arguments passed
    * in field order would shift every provider by one.
    */
   public ConfigProviderFactory(Provider clientProvider, Provider configProvider, Provider keyProvider, Provider tokenProvider, Provider schedulerProvider) {
      this.configProvider = configProvider;
      this.keyProvider = keyProvider;
      this.tokenProvider = tokenProvider;
      this.schedulerProvider = schedulerProvider;
      this.clientProvider = clientProvider;
   }

   @Override
   public Object get() {
      AppEventsLogger config = configProvider.get();
      ValueRelay<String> key = keyProvider.get();
      ValueRelay<String> token = tokenProvider.get();
      Scheduler scheduler = schedulerProvider.get();
      LocaleProvider client = (LocaleProvider) clientProvider.get();
      return new FacebookEventTracker(config, key, token, scheduler, client);
   }
}
