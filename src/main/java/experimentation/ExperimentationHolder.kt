package experimentation

import app.featureflags2.ExperimentRegistry

/**
 * Simple holder class to give access to the experimentation instance
 */
class ExperimentationHolder(
  val experimentation: ExperimentRegistry
)
