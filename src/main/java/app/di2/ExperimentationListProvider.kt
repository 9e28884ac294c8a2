/*
 * Combines the experiment evaluator and the feature-gate evaluator into one ExperimentSet, in that
 * order. Each evaluator is fetched from its provider on every call.
 */
package app.di2

import app.di.sdk.ExperimentEvaluator
import app.di.sdk.ExperimentSet
import app.di.sdk.FeatureGateEvaluator

internal class ExperimentationListProvider(
        private val calmeliaFeatureFlagProvider: dagger.internal.Provider<FeatureGateEvaluator>,
        private val calmeliaExperimentationProvider: javax.inject.Provider<ExperimentEvaluator>,
) : dagger.internal.Factory<ExperimentSet> {

    override fun get(): ExperimentSet = ExperimentSet(listOf(
            calmeliaExperimentationProvider.get(),
            calmeliaFeatureFlagProvider.get(),
    ))
}
