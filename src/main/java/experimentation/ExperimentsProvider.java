/*
 * Dagger provider that wraps the injected ExperimentRegistry in a new ExperimentationHolder on
 * each get call.
 */
package experimentation;

import app.featureflags2.ExperimentRegistry;
import dagger.internal.Provider;

public final class ExperimentsProvider implements Provider {
  public final javax.inject.Provider<ExperimentRegistry> repository;

  public ExperimentsProvider(javax.inject.Provider<ExperimentRegistry> provider) {
    this.repository = provider;
  }

  @Override
  public final Object get() {
    // The registry is read from the injected provider at call time, not at construction.
    return new ExperimentationHolder(this.repository.get());
  }
}
