package experimentation

import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentLevel
import app.featureflags2.ExperimentVariant
import app.featureflags2.FeatureProvider

/**
 * Whether the partner merchants' card flow is on for the user (any variant but control); read by
 * VirtualCardPresenter.isMerchantEligible. Same form as BopisExperiment.
 */
object CardFlowExperiment : ExperimentFlag<ExperimentVariant> {
  const val flagName = "android_monetization_walmart_card_flow"

  override fun getScope(): FeatureProvider = FeatureProvider.calmelia

  override fun getFallback(): ExperimentLevel = ExperimentLevel.USER

  override fun getDefault(): ExperimentVariant = ExperimentVariant.default_

  override fun getName(): String = flagName
}
