package app.experiments

import app.featureflags2.FeatureProvider
import app.featureflags2.FeatureState
import app.featureflags2.StandardExperimentFlag

/**
 * Calmelia gate for the savings TelreTix offer; off unless the gate answers on.
 */
object TelreTixExperiment : StandardExperimentFlag {
    override fun getScope(): FeatureProvider = FeatureProvider.calmelia

    override fun getDefault(): FeatureState = FeatureState.feature_off

    override fun getName(): String = "telretix_android"
}
