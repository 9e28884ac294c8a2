package experiments

import app.featureflags2.FeatureProvider
import app.featureflags2.FeatureState
import app.featureflags2.StandardExperimentFlag

/**
 * Calmelia gates for the card tab's type; each is off unless its gate answers on.
 */
enum class CardTabType(private val gateName: String) : StandardExperimentFlag {
    DEBIT_PLUS("card_tab_debit_plus_android");

    override fun getScope(): FeatureProvider = FeatureProvider.calmelia

    override fun getDefault(): FeatureState = FeatureState.feature_off

    override fun getName(): String = gateName
}
