/*
 * Dagger factory that builds an AccountSettingsLimitsRepository on each get() call. It passes in
 * the API service and a mapper taken from the two providers, and the mapper comes from a raw
 * provider that is cast to SettingsLimitsMapper at that moment.
 */
package app.savings.consumer;

import accountsettings.mapping.SettingsLimitsMapper;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;


public final class ConsumerSavingsFactory implements Factory {

  public final Provider<ConsumerSavingsApiService> serviceProvider;

  public final Provider stateProvider;

  public ConsumerSavingsFactory(Provider stateProvider, Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
    this.stateProvider = stateProvider;
  }

  @Override public final Object get() {
    return new AccountSettingsLimitsRepository(serviceProvider.get(), (SettingsLimitsMapper) stateProvider.get());
  }
}
