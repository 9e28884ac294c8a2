/*
 * Resolves variants of Calmelia-scoped experiment flags through the gateway and reports each read
 * as analytics events. Two relays keep the current user and device ids in volatile fields, which
 * are used to build the impression context. resolveVariant requires the key to be registered and
 * returns the default with an error event if the client is not initialized. Otherwise it maps the
 * gateway's group name onto the enum. When an impression is requested, a synchronized set lets
 * each key log one impression to the sink until an empty user id clears matching entries.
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
import app.rx.subjects.ValueRelay
import com.eldarix.experimentation.models.v2.AXPV2AssignmentReason
import com.eldarix.experimentation.models.v2.AXPV2AssignmentType
import com.eldarix.experimentation.models.v2.AXPV2Impression
import com.eldarix.experimentation.models.v2.buildContext
import com.statsig.androidsdk.EvaluationReason
import datetime.Clock
import datetime.UTC
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Resolves Calmelia experiments for flags registered in experiments, and logs at most one
 * impression per experiment until the user id is cleared.
 */
public class ExperimentEvaluator(
  private val serviceScheduler: ImpressionSink,
  userIdHolder: ValueRelay<String>,
  deviceIdHolder: ValueRelay<String>,
  private val affirmCalmeliaClient: CalmeliaGateway,
  private val clock: Clock,
  private val gateway: dagger.Lazy<TrackingListener>,
  private val experiments: Set<@JvmSuppressWildcards ExperimentFlag<*>>
) : ExperimentSet.Experiment {

  /**
   * Written by the user id subscription and read when an impression context is built; it stays
   * empty until the relay emits.
   */
  @Volatile
  private var currentUserId: String = ""

  @Volatile
  private var currentDeviceId: String = ""

  /**
   * add returns false for an experiment already present, which keeps impressions to one per key.
   * Synchronized because the user id subscription removes entries while resolveVariant adds them.
   */
  private val impressions: MutableSet<ExperimentKey<*>> =
    Collections.synchronizedSet(LinkedHashSet())

  init {
    // An empty user id removes the impression entries selected by UserAriFilter, so those
    // experiments can log an impression again for the next user.
    userIdHolder.observable()
      .subscribe({ newId ->
        if (newId.isEmpty()) impressions.removeAll(UserAriFilter())
        currentUserId = newId
      }, UserIdErrorHandler)

    deviceIdHolder.observable()
      .subscribe({ newId ->
        currentDeviceId = newId
      }, DeviceIdErrorHandler)
  }

  override fun getOverrides(): Map<ExperimentKey<*>, Enum<*>> = emptyMap()

  override fun isEnabled(
    experiment: ExperimentFlag<ExperimentVariant>,
    impression: Boolean
  ): Boolean {
    // True only for the treatment variant; the default and any other variant give false.
    return resolveVariant(experiment, impression) == ExperimentVariant.treatment
  }

  override fun <V : Enum<V>> resolveVariant(
    experiment: ExperimentKey<V>,
    impression: Boolean
  ): V {
    // Registration is matched by name only; an unregistered name makes error throw
    // IllegalStateException before any event is logged.
    experiments.firstOrNull {
      it.name == experiment.name
    } ?: run {
      error(
        "${experiment.name} has not been registered with Dagger, you must provide it in a Dagger module " +
          "that is part of the ApplicationComponent."
      )
    }

    // With an uninitialized client the default is returned and no impression is logged, even when
    // one is requested.
    val variant = if (!affirmCalmeliaClient.isInitialized()){
      gateway.get().trackEventWithArea(
        CalmeliaReadErrorEvent,
        AnalyticsPages.platformArea, data = mapOf(
          "type" to "experiment",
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
          "type" to "experiment",
          "experiment_or_ff_name" to experiment.name
        )
      )
      val config = affirmCalmeliaClient.getExperiment2(experiment.name)
      if (impression) {
        if (impressions.add(experiment)) {
          val experimentFlag = experiment as ExperimentFlag<*>
          val context = buildContext(currentUserId, currentDeviceId, experimentFlag)
          // The variant comes from a nested call with impression false, which logs its own start
          // and success events and reads the experiment again.
          val variant = resolveVariant(experiment, false)
          val experiment2 = affirmCalmeliaClient.getExperiment2(experimentFlag.name)

          // Type and reason come from a fresh read: any group name means assigned by rule match,
          // and no group name means unknown for both.
          val assignment_type = if (experiment2.getGroupName() == null){
            AXPV2AssignmentType.unknown
          } else {
            AXPV2AssignmentType.assigned
          }

          val assignment_reason = experiment2.getEvaluationDetails().reason

          val assignment_reason_type = if (experiment2.getGroupName() == null){
            AXPV2AssignmentReason.unknown
          } else {
            AXPV2AssignmentReason.rule_match
          }

          val impression = AXPV2Impression(
            variant = variant.toString(),
            assignmentReason = assignment_reason_type,
            assignmentType = assignment_type,
            experimentOrFeatureFlagName = experimentFlag.name,
            reasonMessage = assignment_reason.toString(),
            context = context,
            impressionAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
              timeZone = UTC
            }.format(Date())
          )

          serviceScheduler.logImpression(impression)
        }
      }

      // A null groupName falls back to the default. Otherwise the group name is matched against
      // the keys of V, falling back to the default when none matches.
      val variantResult: V = if (config.getGroupName() == null) {
        experiment.default
      } else {
        val assignedVariant = config.getGroupName()!!
        experiment.findEnumByKey(assignedVariant) ?: experiment.default
      }

      // The success event carries the final variant and the evaluation reason from the first read
      // of the experiment.
      gateway.get().logEvent(
        CalmeliaReadSuccessEvent,
        mapOf(
          "type" to "experiment",
          "experiment_or_ff_name" to experiment.name,
          "experiment_variant" to variantResult,
          "experiment_evaluation_reason" to config.getEvaluationDetails().reason
        )
      )
      variantResult
    }

    return variant
  }

  /**
   * Only Calmelia-backed ExperimentFlag keys are handled here.
   */
  override fun <V : Enum<V>> matches(experiment: ExperimentKey<V>): Boolean {
    return experiment is ExperimentFlag<*> &&
      experiment.scope == FeatureProvider.calmelia
  }

  /**
   * Receives each impression built in resolveVariant, at most once per key while the key stays in
   * the impressions set.
   */
  public interface ImpressionSink {
    public fun logImpression(impression: AXPV2Impression)
  }

  /**
   * Errors from the id relays are ignored; after an error that subscription gets no more ids and
   * the field keeps its last value.
   */
  private object UserIdErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) = Unit
  }

  private object DeviceIdErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) = Unit
  }
}
