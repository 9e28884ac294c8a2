package experiments

import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentLevel
import app.featureflags2.ExperimentVariant
import app.featureflags2.FeatureProvider

/** When on, the onboarding page shows its locale selector even where the slides don't ask for it. */
object LocaleExperiment : ExperimentFlag<ExperimentVariant> {
  override fun getScope(): FeatureProvider = FeatureProvider.calmelia

  override fun getFallback(): ExperimentLevel = ExperimentLevel.USER

  override fun getDefault(): ExperimentVariant = ExperimentVariant.default_

  override fun getName(): String = "onboarding_locale_selector_android"
}
