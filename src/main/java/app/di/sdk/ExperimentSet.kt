/*
 * Combines several experiment registries into one. Override maps are merged in list order. Variant
 * lookups go to the first experiment whose matches accepts the key.
 */
package app.di.sdk

import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentKey
import app.featureflags2.ExperimentRegistry
import app.featureflags2.ExperimentVariant

internal class ExperimentSet(
    private val experimentations: List<Experiment>
) : ExperimentRegistry {

    override fun getOverrides(): Map<ExperimentKey<*>, Enum<*>> {
        // The fold is a left-to-right map addition, so when two experiments override the same key,
        // the later one in the list wins.
        return experimentations.fold(
            initial = emptyMap(),
            operation = { acc, experiment -> acc + experiment.getOverrides() }
        )
    }

    override fun isEnabled(
        experiment: ExperimentFlag<ExperimentVariant>,
        allowOverrides: Boolean
    ): Boolean {
        // True only for the treatment variant; any other resolved variant, including an overridden
        // one, reads as disabled.
        return resolveVariant(experiment, allowOverrides) == ExperimentVariant.treatment
    }

    override fun <V : Enum<V>> resolveVariant(
        experiment: ExperimentKey<V>,
        allowOverrides: Boolean
    ): V {
        // first throws NoSuchElementException when no experiment matches the key, so every key
        // used here needs a matching entry in the list.
        return experimentations.first { it.matches(experiment) }
            .resolveVariant(experiment, allowOverrides)
    }

    internal interface Experiment : ExperimentRegistry {

        fun <V : Enum<V>> matches(experiment: ExperimentKey<V>): Boolean
    }
}
