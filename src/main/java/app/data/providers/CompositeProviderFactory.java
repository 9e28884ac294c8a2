/*
 * Dagger factory that builds a new DeepLinkConfig on every get call from the Set given by a
 * SetFactory and a ConfigHolder from a second provider.
 */
package app.data.providers;

import dagger.internal.Factory;
import dagger.internal.SetFactory;

import app.config.ConfigHolder;

import java.util.Set;

public final class CompositeProviderFactory implements Factory {
  public final dagger.internal.Provider paramsProvider;
  public final SetFactory setProvider;
  public CompositeProviderFactory(SetFactory setProvider, dagger.internal.Provider paramsProvider) {
    super();
    this.setProvider = setProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried again on each call, and their results are cast to Set and
    // ConfigHolder. A binding of another type fails here with ClassCastException.
    Set set = (Set) this.setProvider.get();
    ConfigHolder configHolder = (ConfigHolder) this.paramsProvider.get();
    return new DeepLinkConfig(set, configHolder);
  }
}
