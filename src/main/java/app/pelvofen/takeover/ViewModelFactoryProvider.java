package app.pelvofen.takeover;

import Ou.d_2;
import app.featureflags2.ExperimentRegistry;
import xw.a_2;

public final class ViewModelFactoryProvider implements d_2 {
  public final a_2<ExperimentRegistry> registryProvider;

  public ViewModelFactoryProvider(a_2<ExperimentRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public Object get() {
    // The registry is read from its provider only when get runs, and every call builds a new
    // factory.
    ExperimentRegistry registry = registryProvider.get();
    return new ViewModelFactory(registry);
  }
}
