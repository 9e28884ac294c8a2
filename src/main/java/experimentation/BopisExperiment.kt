package experimentation

import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentLevel
import app.featureflags2.ExperimentVariant
import app.featureflags2.FeatureProvider

/**
 * Whether in-store pickup merchants open pickup first (variant bopis_first); read by
 * FulfillmentMerchants.isBopisFirst. Same form as the other monetization flags here.
 */
object BopisExperiment : ExperimentFlag<ExperimentVariant> {
  const val flagName = "android_monetization_walmart_bopis"

  override fun getScope(): FeatureProvider = FeatureProvider.calmelia

  override fun getFallback(): ExperimentLevel = ExperimentLevel.USER

  override fun getDefault(): ExperimentVariant = ExperimentVariant.default_

  override fun getName(): String = flagName
}
