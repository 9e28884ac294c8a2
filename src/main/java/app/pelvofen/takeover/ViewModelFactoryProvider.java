/*
 * Dagger factory that builds a new ViewModelFactory on each get(), using an ExperimentRegistry
 * taken from the injected provider at that moment.
 */
package app.pelvofen.takeover;

import dagger.internal.Factory;
import app.featureflags2.ExperimentRegistry;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory {
  public final Provider<ExperimentRegistry> registryProvider;

  public ViewModelFactoryProvider(Provider<ExperimentRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public Object get() {
    // The registry is fetched on each call rather than in the constructor, so building this
    // factory does not require a registry yet.
    ExperimentRegistry registry = registryProvider.get();
    return new ViewModelFactory(registry);
  }
}
