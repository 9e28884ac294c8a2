/*
 * Resolves Calmelia feature gates for flags with the Calmelia provider, turning the gateway's on
 * or off answer into an enum constant. It logs start, success or error read events for each
 * resolution. resolveVariant requires the flag's name to be in the registered set, then returns
 * the default with an error event if the client is not initialized. No impressions are logged
 * here.
 */
package app.di.sdk

import analytics.TrackingListener
import analytics.page.AnalyticsPages
import analytics.calmelia.CalmeliaReadErrorEvent
import analytics.calmelia.CalmeliaReadSuccessEvent
import analytics.calmelia.CalmeliaStartReadEvent
import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentKey
import app.featureflags2.ExperimentVariant
import app.featureflags2.FeatureProvider
import app.featureflags2.StandardExperimentFlag
import com.statsig.androidsdk.EvaluationReason

/**
 * Maps a Calmelia gate onto a two-valued enum for flags registered in featureFlags.
 */
public class FeatureGateEvaluator(
  private val calmeliaClient: CalmeliaGateway,
  private val gateway: dagger.Lazy<TrackingListener>,
  private val featureFlags: Set<@JvmSuppressWildcards StandardExperimentFlag>,
) : ExperimentSet.Experiment {

  override fun getOverrides(): Map<ExperimentKey<*>, Enum<*>> = emptyMap()
  override fun isEnabled(
    experiment: ExperimentFlag<ExperimentVariant>,
    impression: Boolean
  ): Boolean {
    return resolveVariant(experiment, impression) == ExperimentVariant.treatment
  }

  override fun <V : Enum<V>> resolveVariant(experiment: ExperimentKey<V>, impression: Boolean): V {
    // Registration is matched by name only; an unregistered name makes error throw
    // IllegalStateException before any event is logged.
    featureFlags.firstOrNull {
      it.name == experiment.name
    } ?: run {
      error(
        "${experiment.name} has not been registered with Dagger, you must provide it in a Dagger module " +
          "that is part of the ApplicationComponent."
      )
    }

    val variant = if (!calmeliaClient.isInitialized()){
      gateway.get().trackEventWithArea(
        CalmeliaReadErrorEvent,
        AnalyticsPages.platformArea, data = mapOf(
          "type" to "feature_gate",
          "experiment_or_ff_name" to experiment.name,
          "experiment_variant" to experiment.default,
          "experiment_evaluation_reason" to EvaluationReason.Uninitialized
        )
      )
      experiment.default
    } else {
      gateway.get().logEvent(
        CalmeliaStartReadEvent,
        mapOf(
          "type" to "feature_gate",
          "experiment_or_ff_name" to experiment.name,
          )
      )
      // The gate's boolean selects the variant by key: on picks the constant keyed feature_on, and
      // off picks the one keyed feature_off.
      val isOn = calmeliaClient.checkGate2(experiment.name)
      val associatedVariant = if (isOn) {
        // The enum must define both keys; a missing key makes the !! throw NullPointerException
        // rather than returning the default.
        experiment.findEnumByKey("feature_on")!!
      } else {
        experiment.findEnumByKey("feature_off")!!
      }

      // The evaluation reason is read from the client after checkGate2, not taken from the gate
      // result itself.
      gateway.get().logEvent(
        CalmeliaReadSuccessEvent,
        mapOf(
          "type" to "feature_gate",
          "experiment_or_ff_name" to experiment.name,
          "experiment_variant" to associatedVariant,
          "experiment_evaluation_reason" to calmeliaClient.getEvaluationReason()
        )
      )

      associatedVariant
    }

    return variant
  }

  override fun <V : Enum<V>> matches(experiment: ExperimentKey<V>): Boolean {
    // Only StandardExperimentFlag keys with the Calmelia provider are handled.
    return experiment is StandardExperimentFlag &&
      experiment.scope == FeatureProvider.calmelia
  }
}
