/*
 * Dagger factory that wraps the current SavingsApiService from its provider in a new
 * SavingsApiHolder on every get call, so instances are not shared between calls.
 */
package app.savings.instruments;

import com.eldarix.savings.api.network.service.SavingsApiService;

public final class SavingsRepositoryFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<SavingsApiService> service;

  public SavingsRepositoryFactory(javax.inject.Provider<SavingsApiService> service) {
    this.service = service;
  }

  @Override public final Object get() {
    return new SavingsApiHolder(service.get());
  }
}
