package splashflags

import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentLevel
import app.featureflags2.ExperimentVariant
import app.featureflags2.FeatureProvider

/** When on, the splash stays up for at least three seconds before the first page is shown. */
object MinimumSplashDuration : ExperimentFlag<ExperimentVariant> {
  override fun getScope(): FeatureProvider = FeatureProvider.calmelia

  override fun getFallback(): ExperimentLevel = ExperimentLevel.USER

  override fun getDefault(): ExperimentVariant = ExperimentVariant.default_

  override fun getName(): String = "minimum_splash_duration_android"
}
