package flags

import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentLevel
import app.featureflags2.ExperimentVariant
import app.featureflags2.FeatureProvider

/** When on, the onboarding page's sign-in button opens the web sign-in page in a custom tab. */
object AuthFlag : ExperimentFlag<ExperimentVariant> {
  override fun getScope(): FeatureProvider = FeatureProvider.calmelia

  override fun getFallback(): ExperimentLevel = ExperimentLevel.DEVICE_PRE_LOGIN

  override fun getDefault(): ExperimentVariant = ExperimentVariant.default_

  override fun getName(): String = "onboarding_web_sign_in_android"
}
