package app.data.providers;

import Ou.d_2;
import Ou.k_2;

import app.config.ConfigHolder;
import config.ConfigHolderFactory;

import java.util.Set;

public final class CompositeProviderFactory implements d_2 {
  public final ConfigHolderFactory paramsProvider;
  public final k_2 setProvider;
  public CompositeProviderFactory(k_2 setProvider, ConfigHolderFactory paramsProvider) {
    super();
    this.setProvider = setProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public final Object get() {
    Set set = (Set) this.setProvider.get();
    ConfigHolder configHolder = (ConfigHolder) this.paramsProvider.get();
    return new DeepLinkConfig(set, configHolder);
  }
}
