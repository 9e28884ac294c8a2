/*
 * Turns the JSON payloads passed to the close, task-finished and interaction hooks into typed
 * events and hands them to the caller's callbacks. Interactions also go through trackProperties,
 * which uses the launcher's tracker to log at most one page view or tap for each interaction name.
 * Every JSON field other than "value" and "depositOption" is read with optString, so a missing key
 * becomes an empty string rather than an error. The launcher builds this receiver in startSession
 * and registers it there.
 */
package app.sdk.init

import com.eldarix.atomic.model.SavingsDirectDepositMetadata
import com.eldarix.mobile.analytics.events.chrono.page.Page
import events.AtomicCloseEvent
import events.AtomicFinishEvent
import events.AtomicInteractionEvent
import events.DirectDepositAnalytics
import events.InteractionName
import events.SearchFallbackReason
import org.json.JSONObject
import app.events.TransactEventReceiver as AtomicEventReceiver

/**
 * The launcher is passed in so the trackProperties extension can reach its trackingGateway. The
 * three function properties are the callbacks from startSession.
 */
class TransactEventReceiver(
    private val onClose: (AtomicCloseEvent) -> Unit,
    private val onFinish: (AtomicFinishEvent) -> Unit,
    private val onInteraction: (AtomicInteractionEvent) -> Unit,
    private val launcher: TransactLauncherImpl
) : AtomicEventReceiver() {

    override fun onClose(data: JSONObject) {
        // A missing "reason" becomes "" before the SearchFallbackReason lookup, so the close event
        // is still delivered when the payload has no reason.
        val reason = data.optString("reason", "")
        // The argument is an AtomicCloseEvent, so the next line calls the onClose constructor
        // property and does not call this override again.
        val event = AtomicCloseEvent(SearchFallbackReason.map[reason])
        this.onClose(event)
    }

    override fun onTaskFinished(data: JSONObject) {
        // A missing "taskId" gives an AtomicFinishEvent with an empty id rather than throwing, so
        // onFinish is called for every finish payload.
        val taskId = data.optString("taskId", "")
        val event = AtomicFinishEvent(taskId)
        this.onFinish(event)
    }

    override fun onInteraction(data: JSONObject) {
        // Precondition: the payload must contain a "value" object. If it doesn't, getJSONObject
        // throws JSONException before the callback or the tracking code runs.
        val value = data.getJSONObject("value")
        val name = data.optString("name", "")
        // The caller's callback runs before tracking. So if tracking later throws on a missing
        // "depositOption", the caller has already seen the event.
        this.onInteraction(
            AtomicInteractionEvent(
                InteractionName.map[name],
                value.optString("companyId", "")
            )
        )
        // Track
        launcher.trackProperties(value, name)
    }

    /**
     * Maps an Atomic interaction to the matching analytics page or tap event
     */
    private fun TransactLauncherImpl.trackProperties(value: JSONObject, name: String) {
        // Inside this extension, trackingGateway is the launcher's tracker. Each field falls back
        // to "" when the key is missing, so every metadata entry is a non-null string.
        val atomicCompany = value.optString("company")
        val atomicPayroll = value.optString("payroll")
        val atomicPayrollId = value.optString("payrollId")
        val atomicTaskId = value.optString("taskId")
        val atomicTaskState = value.optString("state")
        val atomicFailReason = value.optString("failReason")
        val atomicAuthenticationMethod = value.optString("authenticationMethod")

        // The same metadata object goes with every tracked event below. So a page view and a tap
        // from the same payload carry identical properties.
        val analyticProperties = SavingsDirectDepositMetadata(
            atomicCompany = atomicCompany,
            atomicPayroll = atomicPayroll,
            atomicPayrollId = atomicPayrollId,
            atomicTaskId = atomicTaskId,
            atomicTaskState = atomicTaskState,
            atomicFailReason = atomicFailReason,
            atomicAuthenticationMethod = atomicAuthenticationMethod,
            atomicCompanyId = value.optString("companyId")
        )

        // An exact string match chooses the analytics call. A name not listed here is tracked
        // nowhere, but it has already gone to onInteraction.
        when (name) {
            "Clicked Button To Start Authentication" ->{
                // Starting authentication and starting login recovery both log the same confirm
                // tap on the confirm page, so the two can't be told apart by element name.
                trackingGateway.trackInteraction(
                    elementName = DirectDepositAnalytics.confirmDdConfirmTapName,
                    page = DirectDepositAnalytics.confirmDdPage,
                    metadata = analyticProperties
                )
            }
            "Clicked Button To Start Login Recovery" -> {
                trackingGateway.trackInteraction(
                    elementName = DirectDepositAnalytics.confirmDdConfirmTapName,
                    page = DirectDepositAnalytics.confirmDdPage,
                    metadata = analyticProperties
                )
            }
            "Viewed Distribution Confirmation Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.confirmDdPage,
                    metadata = analyticProperties
                )
            }
            "Clicked Change From Distribution Confirmation Page" -> {
                trackingGateway.trackInteraction(
                    elementName = DirectDepositAnalytics.confirmDdEditAmountTapName,
                    page = DirectDepositAnalytics.confirmDdPage,
                    metadata = analyticProperties
                )
            }
            "Viewed Login Page", "Viewed Login Recovery Page" -> {
                // Both the login page and the login recovery page are logged as the employer
                // sign-in page.
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.employerSignInPage,
                    metadata = analyticProperties
                )
            }
            "Clicked Continue From Form On Login Page" -> {
                trackingGateway.trackInteraction(
                    elementName = DirectDepositAnalytics.employerSignInContinueTapName,
                    page = DirectDepositAnalytics.employerSignInPage,
                    metadata = analyticProperties
                )
            }
            "Viewed Authentication Success Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.authenticationSuccessPage,
                    metadata = analyticProperties
                )
            }
            "Native SDK User Authenticated" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.nativeSdkAuthenticationSuccessPage,
                    metadata = analyticProperties
                )
            }
            "Viewed Task Completed Page" -> {
                // Only the exact state "completed" counts as success. For example,
                // {"state":"failed"} or a missing state gives "" here, which goes to failurePage.
                // The same value is also sent as atomicTaskState in the metadata.
                if (value.optString("state", "") == "completed") {
                    trackingGateway.trackPage(
                        page = DirectDepositAnalytics.successPage,
                        metadata = analyticProperties
                    )
                } else {
                    trackingGateway.trackPage(
                        page = DirectDepositAnalytics.failurePage,
                        metadata = analyticProperties
                    )
                }
            }
            "Viewed Percentage Deposit Amount Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.percentagePage,
                    metadata = analyticProperties
                )
            }
            "Viewed Fixed Deposit Amount Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.specificAmountPage,
                    metadata = analyticProperties
                )
            }
            "Viewed Select From Deposit Options Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.amountPage,
                    metadata = analyticProperties
                )
            }
            "Viewed Search By Company Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.findEmployerPage,
                    metadata = analyticProperties
                )
            }
            "Clicked Continue From Percentage Deposit Amount Page" -> {
                trackingGateway.trackInteraction(
                    elementName = DirectDepositAnalytics.percentageConfirmTapName,
                    page = DirectDepositAnalytics.percentagePage,
                    metadata = analyticProperties
                )
            }
            "Clicked Continue From Fixed Deposit Amount Page" -> {
                trackingGateway.trackInteraction(
                    elementName = DirectDepositAnalytics.specificAmountContinueTapName,
                    page = DirectDepositAnalytics.specificAmountPage,
                    metadata = analyticProperties
                )
            }
            "Clicked Distribution Type From Select From Deposit Options Page" -> {
                // Unlike the other fields, depositOption is read with getString, so a missing key
                // throws JSONException. A value other than "percent", "fixed" or "total" logs no
                // tap.
                when (value.getString("depositOption")) {
                    "percent" -> {
                        trackingGateway.trackInteraction(
                            elementName = DirectDepositAnalytics.amountPercentageTapName,
                            page = DirectDepositAnalytics.amountPage,
                            metadata = analyticProperties
                        )
                    }
                    "fixed" -> {
                        trackingGateway.trackInteraction(
                            elementName = DirectDepositAnalytics.amountSpecificAmountTapName,
                            page = DirectDepositAnalytics.amountPage,
                            metadata = analyticProperties
                        )
                    }
                    "total" -> {
                        trackingGateway.trackInteraction(
                            elementName = DirectDepositAnalytics.entirePaycheckTapName,
                            page = DirectDepositAnalytics.amountPage,
                            metadata = analyticProperties
                        )
                    }
                }
            }
            "Viewed Uplink Interstitial Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.uplinkInterstitialPage,
                    metadata = analyticProperties
                )
            }
            "Viewed ADP CoAuth Interstitial Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.adpCoauthInterstitialPage,
                    metadata = analyticProperties
                )
            }
        }
    }
}
