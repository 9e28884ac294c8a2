/*
 * Receives the three outcomes of the ixsafen SDK capture and acts on the shared
 * IxsafenCoordinator. Errors are tracked with the flow's ari and rethrown outside Espresso runs. A
 * completed capture submits to the next PF URL, showing loading meanwhile, and either starts
 * pending-status polling or passes the result to the coordinator's result handler. An exit only
 * logs a cancel event.
 */
package app.ixsafen.flow

import app.onboarding.state.PfResult
import com.eldarix.ixsafen.implementation.PendingIxsafenPath
import app.analytics.LogLevel
import app.analytics8.IxsafenAnalytics
import app.random.EspressoDetector
import analytics.events5.AnalyticsEvent2
import com.eldarix.ixsafen.implementation.IxsafenCoordinator
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Results callback
 */
internal class IxsafenResultListenerImpl(private val flow: IxsafenCoordinator) :
  Ixsafen.IxsafenResultListener {
  override fun onError(exception: IxsafenException) {
    flow.trackingGateway.trackEventWithArea(
        AnalyticsEvent2.IXSAFEN_ERROR,
        IxsafenAnalytics.productArea,
        exception,
        data = mutableMapOf<String, Any>(
            "error" to exception.message.orEmpty()
        ).apply {
          // A null error message becomes an empty string; the flow ari is added as a second entry.
          put("flow_ari", flow.coordinatorData.path.response.ari)
        },
        logLevel = LogLevel.ERROR,
    )
    // Under Espresso the error is only tracked; otherwise it is rethrown after tracking.
    if (!EspressoDetector.isEspressoPresent()) {
      throw exception
    }
  }

  override fun userCompleted(captures: Captures) {
    flow.trackingGateway.logEvent(AnalyticsEvent2.IXSAFEN_SDK_SUCCESS)
    val coordinatorData = flow.coordinatorData
    val nextPath = coordinatorData.path.response.actions.submitIxsafen
    val coordinator = coordinatorData.pfCoordinator
    // Runs the request on the io scheduler and observes on the ui scheduler; loading shows on
    // subscribe and is hidden in doFinally, so it clears on success, on error or on disposal.
    val disposable = coordinator.fetchPfUrlSingle(nextPath)
        .subscribeOn(flow.ioScheduler)
        .observeOn(flow.uiScheduler)
        .doOnSubscribe { flow.page.setLoading(true) }
        .doFinally(IxsafenLoadingHideAction(flow))
        .subscribeBy(onSuccess = { result: PfResult ->
          // A pending check stays on this page and polls; every other result goes on.
          val path = (result as? PfResult.PfEffect.NavigateEffect)?.path
          if (path is PendingIxsafenPath) {
            // The pending response is stored on the coordinator data before polling starts.
            coordinatorData.pendingResponse = path.response
            flow.pollPendingStatus()
          } else {
            flow.pfResultHandler.handlePfResult(result)
          }
        })
    // Adding to the flow's disposables ties this request's lifetime to theirs.
    flow.disposables += disposable
  }

  override fun userExited(exitCode: ExitCode) {
    val eventName =
      when (exitCode) {
        ExitCode.USER_LEFT_ACTIVITY -> "ixsafen_user_left_activity"
        else -> "ixsafen_unrecognized_cancellation"
      }
    flow.trackingGateway.logEvent(
        AnalyticsEvent2.IXSAFEN_USER_CANCELED,
        data = mapOf(
            "ixsafen_cancel_name" to eventName
        )
    )
  }
}
