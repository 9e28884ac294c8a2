package analytics;

import app.branch.tracking.EventHandler;
import app.savings5.Provider2;
import app.savings5.ProviderRef;
import inject.TypedProvider;
import io.reactivex.rxjava3.core.Scheduler;
import app.rx.subjects.ValueRelay;

public final class ClientIdProviderFactory implements Provider2 {
  public final ProviderRef store;
  public final TypedProvider<ValueRelay<String>> keyProvider;
  public final TypedProvider<ValueRelay<String>> tokenProvider;
  public final TypedProvider<Scheduler> schedulerProvider;

  public ClientIdProviderFactory(ProviderRef store, TypedProvider keyProvider, TypedProvider tokenProvider, TypedProvider schedulerProvider) {
    this.store = store;
    this.keyProvider = keyProvider;
    this.tokenProvider = tokenProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    // Each call reads current values from all four providers and builds a new tracker. The store
    // must yield an EventHandler, or the cast throws.
    return new BranchAnalyticsTracker((EventHandler) store.get(), keyProvider.get(), tokenProvider.get(), schedulerProvider.get());
  }
}
