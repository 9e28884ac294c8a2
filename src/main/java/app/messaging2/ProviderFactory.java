package app.messaging2;

import app.input2.LocaleProvider;
import app.solbelix.MessagingModule;
import app.solbelix.MessagingModuleFactory;
import app.messaging4.MessagingViewModel;
import app.messaging4.MessagingViewModelFactory;
import app.notifications.NotificationStore;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a new MessagingSyncImpl on every get(); nothing is cached, so each caller gets its own
 * instance.
 */
public final class ProviderFactory implements Ou.d_2 {

  public final MessagingViewModelFactory repository;
  public final MessagingModuleFactory config;
  public final Ou.h_2 store;
  public final xw.a_2<Scheduler> scheduler;
  public final Ou.b_2 settingsProvider;

  public ProviderFactory(
      MessagingViewModelFactory repository,
      MessagingModuleFactory config,
      Ou.h_2 store,
      xw.a_2<Scheduler> scheduler,
      Ou.b_2 settingsProvider) {
    this.repository = repository;
    this.config = config;
    this.store = store;
    this.scheduler = scheduler;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // Each cast throws ClassCastException if a provider returns a different type. Providers are
    // resolved here, not in the constructor.
    return new MessagingSyncImpl(
        (MessagingViewModel) repository.get(),
        (MessagingModule) config.get(),
        (NotificationStore) store.get(),
        scheduler.get(),
        (LocaleProvider) settingsProvider.get());
  }
}
