package app.killswitch.flags

import app.featureflags2.FeatureProvider
import app.featureflags2.FeatureState
import app.featureflags2.StandardExperimentFlag

/**
 * The four gates that the killswitch poll fetches together (KillswitchManager, SourceMapper) and
 * that the splash reads. Each is off unless the gate answers on; the first two carry the names of
 * the gates that KillswitchManager overrides when they change.
 */
object KillswitchFlag : StandardExperimentFlag {
    override fun getScope(): FeatureProvider = FeatureProvider.calmelia

    override fun getDefault(): FeatureState = FeatureState.feature_off

    override fun getName(): String = "app_killswitch"
}

/** Degraded experience: the app runs with its non-essential parts switched off. */
object DegradedExperienceFlag : StandardExperimentFlag {
    override fun getScope(): FeatureProvider = FeatureProvider.calmelia

    override fun getDefault(): FeatureState = FeatureState.feature_off

    override fun getName(): String = "degraded_app_experience"
}

/** Killswitch test mode: only logged, it touches no gate. */
object KillswitchTestModeFlag : StandardExperimentFlag {
    override fun getScope(): FeatureProvider = FeatureProvider.calmelia

    override fun getDefault(): FeatureState = FeatureState.feature_off

    override fun getName(): String = "app_killswitch_test_mode"
}

/** Degraded experience test mode: only logged, it touches no gate. */
object TestModeOffFlag : StandardExperimentFlag {
    override fun getScope(): FeatureProvider = FeatureProvider.calmelia

    override fun getDefault(): FeatureState = FeatureState.feature_off

    override fun getName(): String = "degraded_app_experience_test_mode"
}
