/*
 * Unpacks the gate fetch result and the optional app update info. It combines the gate result with
 * a fixed successful initialization result through combineErrors, then passes the combined value,
 * the gate result and the update info to the presenter's onFetchResult.
 */
package app.startup

import com.eldarix.central.startup.actions.FetchTelnoLixResult
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.eldarix.central.startup.actions.InitializeApplicationResult
import java.util.Optional
import kotlin.jvm.functions.Function1

internal class InitResultHandler(private val presenter: ApplicationStateMachine) :
  Function1<Pair<FetchTelnoLixResult, Optional<AppUpdateInfo>>, Unit> {
  override fun invoke(
    pair: Pair<FetchTelnoLixResult, Optional<AppUpdateInfo>>
  ) {
    val (gateResult, optional) = pair
    val initResult = InitializeApplicationResult.Success
    presenter.onFetchResult(
      presenter.combineErrors(gateResult, initResult),
      gateResult,
      optional
    )
  }
}
