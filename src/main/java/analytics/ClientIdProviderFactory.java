/*
 * Builds a new BranchAnalyticsTracker on each get() by reading one value from each of four
 * providers and passing them in constructor order. Nothing is cached, so two calls yield two
 * separate trackers.
 */
package analytics;

import app.branch.tracking.EventHandler;
import dagger.internal.Provider;
import io.reactivex.rxjava3.core.Scheduler;
import app.rx.subjects.ValueRelay;

public final class ClientIdProviderFactory implements Provider {
  /**
   * Raw provider whose value get() casts to EventHandler; a value of any other type throws
   * ClassCastException there.
   */
  public final Provider store;
  public final Provider<ValueRelay<String>> keyProvider;
  public final Provider<ValueRelay<String>> tokenProvider;
  public final Provider<Scheduler> schedulerProvider;

  public ClientIdProviderFactory(Provider store, Provider keyProvider, Provider tokenProvider, Provider schedulerProvider) {
    this.store = store;
    this.keyProvider = keyProvider;
    this.tokenProvider = tokenProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    return new BranchAnalyticsTracker((EventHandler) store.get(), keyProvider.get(), tokenProvider.get(), schedulerProvider.get());
  }
}
