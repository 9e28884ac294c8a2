package renrevel

import app.featureflags2.FeatureProvider
import app.featureflags2.FeatureState
import app.featureflags2.StandardExperimentFlag

/**
 * Calmelia gate the full-screen takeover reads to let its popup be dismissed; off unless the gate
 * answers on.
 */
object CardUsePartnerBankGate : StandardExperimentFlag {
  override fun getScope(): FeatureProvider = FeatureProvider.calmelia

  override fun getDefault(): FeatureState = FeatureState.feature_off

  override fun getName(): String = "card_use_partner_bank_android"
}
