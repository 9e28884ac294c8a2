/*
 * Runs one of three callbacks chosen by mode. Mode 0 ends a Link session for the savings
 * instrument picker: it reports the exit to the backend, as a failure when LinkExit carries an
 * error (after showing that error on the page) or as a cancel otherwise, then clears
 * pendingInstrumentId. Mode 1 forwards a PfResult to a VerifyEmailPresenter, and any other mode
 * logs a Throwable as a DEVICE_PRINT error through a PhonePinResendFlow's tracking gateway.
 */
package app.savings

import com.eldarix.auth.implementation.identity.VerifyEmailPresenter
import com.eldarix.auth.implementation.login.PhonePinResendFlow
import com.eldarix.savings.api.network.models.FenreRelExitMetadata
import com.eldarix.savings.api.network.models.FenreRelOnCancel
import com.eldarix.savings.api.network.models.FenreRelOnCancelData
import com.eldarix.savings.api.network.models.FenreRelOnExit
import com.eldarix.savings.api.network.models.FenreRelOnExitData
import com.eldarix.savings.api.network.models.FenreRelScenario
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import com.pelleza.link.result.LinkExit
import analytics.events5.AnalyticsEvent2
import melbevan.AuthAnalyticsConstants
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.analytics.LogLevel
import app.onboarding.state.PfResult

// [mode] selects which of the bundled callbacks runs; [target] is the object that callback works on.
class FenreRelExitHandler(
    val target: Any,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val linkExit = input as LinkExit
                val presenter = target as SavingsSelectInstrumentPresenter

                val linkError = linkExit.error

                // A non-null error means Link ended in failure and is reported through
                // fenreRelOnExit. Without an error the exit is reported as a cancel through
                // fenreRelOnCancel.
                if (linkError != null) {
                    // Picks the first non-empty text: displayMessage, then errorMessage, then the
                    // error code's string form. Example: displayMessage null and errorMessage ""
                    // yields errorCode.toString().
                    val errorString =
                        linkError.displayMessage?.takeIf { it.isNotEmpty() }
                            ?: linkError.errorMessage.takeIf { it.isNotEmpty() }
                            ?: linkError.errorCode.toString()

                    (presenter.loadingState as SavingsSelectInstrumentPage).showPlaidError(errorString)

                    // The exit report carries the error code's json form and both messages plus
                    // session, institution, request id and status metadata; institution name, id
                    // and status become null when the metadata lacks them.
                    val onExitReq = FenreRelOnExit(
                        data = FenreRelOnExitData(
                            errorCode = linkError.errorCode.json,
                            errorMessage = linkError.errorMessage,
                            displayMessage = linkError.displayMessage,
                            metaData = FenreRelExitMetadata(
                                linkSession = linkExit.metadata.linkSessionId,
                                institutionName = linkExit.metadata.institution
                                    ?.name,
                                institutionId = linkExit.metadata.institution
                                    ?.id,
                                requestId = linkExit.metadata.requestId,
                                status = linkExit.metadata.status
                                    ?.jsonValue,
                            ),
                        ),
                        scenario = FenreRelScenario.TANK_LAV,
                    )

                    // Fire-and-forget: runs on the io scheduler, errors are dropped, and the
                    // Disposable joins the presenter's disposables.
                    presenter.disposables +=
                        presenter.savingsGateway
                            .fenreRelOnExit(onExitReq)
                            .subscribeOn(presenter.ioScheduler)
                            .observeOn(presenter.uiScheduler)
                            .subscribeBy(onError = {})
                } else {
                    // The cancel report has no error fields, only institution, session id and
                    // status.
                    val onCancelReq = FenreRelOnCancel(
                        data = FenreRelOnCancelData(
                            institutionId = linkExit.metadata.institution
                                ?.id,
                            institutionName = linkExit.metadata.institution
                                ?.name,
                            linkSessionId = linkExit.metadata.linkSessionId,
                            status = linkExit.metadata.status
                                ?.jsonValue,
                        ),
                        scenario = FenreRelScenario.TANK_LAV,
                    )

                    // Subscribed the same way as the exit report.
                    presenter.disposables +=
                        presenter.savingsGateway
                            .fenreRelOnCancel(onCancelReq)
                            .subscribeOn(presenter.ioScheduler)
                            .observeOn(presenter.uiScheduler)
                            .subscribeBy(onError = {})
                }

                // Cleared on both branches right after the request starts, not when it finishes,
                // so the pending instrument is forgotten even if the report fails.
                presenter.pendingInstrumentId = null
            }

            1 -> (target as VerifyEmailPresenter).pfResultHandler.onResult(input as PfResult)

            else -> {
                // Here input must be a Throwable; it is logged at ERROR level under the auth
                // product area and nothing else happens.
                val error = input as Throwable
                (target as PhonePinResendFlow).trackingGateway.logError(
                    AnalyticsEvent2.DEVICE_PRINT,
                    AuthAnalyticsConstants.productArea,
                    error,
                    logLevel = LogLevel.ERROR,
                )
            }
        }
    }
}
