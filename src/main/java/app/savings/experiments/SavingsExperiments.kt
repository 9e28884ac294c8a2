package app.savings.experiments

import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentLevel
import app.featureflags2.ExperimentVariant
import app.featureflags2.FeatureProvider
import app.featureflags2.FeatureState
import app.featureflags2.StandardExperimentFlag

/**
 * The savings management page shows its ATM access item only when this user-level experiment
 * resolves to treatment and [SavingsFeatureFlag] is on. Both must be registered in the
 * application component's flag sets, or resolving them throws.
 */
object SavingsExperiment : ExperimentFlag<ExperimentVariant> {
  override fun getFallback(): ExperimentLevel = ExperimentLevel.USER

  override fun getScope(): FeatureProvider = FeatureProvider.calmelia

  override fun getDefault(): ExperimentVariant = ExperimentVariant.control

  override fun getName(): String = "savings_atm_access_android"
}

/** Gate of the savings ATM access item; off unless the gate answers on. */
object SavingsFeatureFlag : StandardExperimentFlag {
  override fun getScope(): FeatureProvider = FeatureProvider.calmelia

  override fun getDefault(): FeatureState = FeatureState.feature_off

  override fun getName(): String = "savings_atm_access"
}
