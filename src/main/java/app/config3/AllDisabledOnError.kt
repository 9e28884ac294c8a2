package app.config3

import app.featureflags2.StandardExperimentFlag
import io.reactivex.rxjava3.functions.Function
import calmelia.CalmeliaHttpApiUnexpectedError

internal class AllDisabledOnError(
  private val gateway: CalmeliaFlagRepository,
  private val flags: List<StandardExperimentFlag>,
) : Function<Throwable, Map<StandardExperimentFlag, Boolean>> {

  /**
   * Upon a failure to load Calmelia gates, return a map of all gates to be disabled.
   * Also track this event
   * */
  override fun apply(throwable: Throwable): Map<StandardExperimentFlag, Boolean> {
    gateway.trackingGateway.trackEventWithArea(CalmeliaHttpApiUnexpectedError.INSTANCE, error = throwable)

    return flags.associateWith { false }
  }
}
