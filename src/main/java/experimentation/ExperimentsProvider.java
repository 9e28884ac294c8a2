package experimentation;

import app.featureflags2.ExperimentRegistry;
import app.inject.Provider2;

public final class ExperimentsProvider implements Provider2 {
  public final xw.a_2<ExperimentRegistry> repository;

  public ExperimentsProvider(xw.a_2<ExperimentRegistry> provider) {
    this.repository = provider;
  }

  @Override
  public final Object get() {
    // The registry is requested anew on each call and wrapped in a new handler.
    return new ExperimentHandler(this.repository.get());
  }
}
