/*
 * Adds boolean checks to ExperimentRegistry: the on and off checks compare resolveVariant(flag,
 * false) with one FeatureState value, and isEnabled forwards with true.
 */
@file:JvmName("FeatureFlagChecksKt")

package app.featureflags2

fun ExperimentRegistry.isFeatureOff(featureFlag: StandardExperimentFlag): Boolean {
    return resolveVariant(featureFlag, false) == FeatureState.feature_off
}

fun ExperimentRegistry.isFeatureOn(featureFlag: StandardExperimentFlag): Boolean {
    return resolveVariant(featureFlag, false) == FeatureState.feature_on
}

fun ExperimentRegistry.isEnabled(experimentFlag: ExperimentFlag<ExperimentVariant>): Boolean {
    return isEnabled(experimentFlag, true)
}
