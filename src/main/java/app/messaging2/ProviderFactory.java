/*
 * Dagger factory that builds a MessagingSyncImpl from five dependencies. The constructor only
 * stores them; get() calls each one's get() and passes the results, cast to the types
 * MessagingSyncImpl takes, in constructor order.
 */
package app.messaging2;

import app.input2.LocaleProvider;
import app.solbelix.PushSyncConfig;
import app.solbelix.MessagingModuleFactory;
import app.messaging4.MessagingSyncConfig;
import app.messaging4.MessagingViewModelFactory;
import app.util.threading.StringSource;

import io.reactivex.rxjava3.core.Scheduler;

public final class ProviderFactory implements dagger.internal.Factory {

  public final MessagingViewModelFactory repository;
  public final MessagingModuleFactory config;
  public final dagger.internal.Provider store;
  public final javax.inject.Provider<Scheduler> scheduler;
  public final dagger.internal.Provider settingsProvider;

  public ProviderFactory(
      MessagingViewModelFactory repository,
      MessagingModuleFactory config,
      dagger.internal.Provider store,
      javax.inject.Provider<Scheduler> scheduler,
      dagger.internal.Provider settingsProvider) {
    this.repository = repository;
    this.config = config;
    this.store = store;
    this.scheduler = scheduler;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // A new MessagingSyncImpl is built on every get(); a dependency whose result is not the cast
    // type throws ClassCastException here, not at construction.
    return new MessagingSyncImpl(
        (MessagingSyncConfig) repository.get(),
        (PushSyncConfig) config.get(),
        (StringSource) store.get(),
        scheduler.get(),
        (LocaleProvider) settingsProvider.get());
  }
}
