package app.savings.consumer;

import accountsettings.mapping.SettingsLimitsMapper;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import app.savings5.InstanceFactory;
import app.savings5.ProviderRef;

import providers.Provider2;

public final class ConsumerSavingsFactory implements InstanceFactory {

  public final Provider2<ConsumerSavingsApiService> serviceProvider;

  public final ProviderRef stateProvider;

  public ConsumerSavingsFactory(ProviderRef stateProvider, Provider2 serviceProvider) {
    this.serviceProvider = serviceProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Builds a new repository on each call. The state provider's value is cast to
   * SettingsLimitsMapper, so it must supply that type.
   */
  @Override public final Object get() {
    return new AccountSettingsLimitsRepository(serviceProvider.get(), (SettingsLimitsMapper) stateProvider.get());
  }
}
