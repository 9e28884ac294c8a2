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
import receivers.AtomicEventReceiver

class TransactEventReceiver(
    private val onClose: (AtomicCloseEvent) -> Unit,
    private val onFinish: (AtomicFinishEvent) -> Unit,
    private val onInteraction: (AtomicInteractionEvent) -> Unit,
    private val launcher: TransactLauncherImpl
) : AtomicEventReceiver() {

    override fun onClose(data: JSONObject) {
        val reason = data.optString("reason", "")
        val event = AtomicCloseEvent(SearchFallbackReason.map[reason])
        this.onClose(event)
    }

    override fun onTaskFinished(data: JSONObject) {
        val taskId = data.optString("taskId", "")
        val event = AtomicFinishEvent(taskId)
        this.onFinish(event)
    }

    override fun onInteraction(data: JSONObject) {
        val value = data.getJSONObject("value")
        val name = data.optString("name", "")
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
        val atomicCompany = value.optString("company")
        val atomicPayroll = value.optString("payroll")
        val atomicPayrollId = value.optString("payrollId")
        val atomicTaskId = value.optString("taskId")
        val atomicTaskState = value.optString("state")
        val atomicFailReason = value.optString("failReason")
        val atomicAuthenticationMethod = value.optString("authenticationMethod")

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

        when (name) {
            "Clicked Button To Start Authentication" ->{
                trackingGateway.trackInteraction(
                    eventName = DirectDepositAnalytics.confirmDdConfirmTapName,
                    page = DirectDepositAnalytics.confirmDdPage,
                    properties = analyticProperties
                )
            }
            "Clicked Button To Start Login Recovery" -> {
                trackingGateway.trackInteraction(
                    eventName = DirectDepositAnalytics.confirmDdConfirmTapName,
                    page = DirectDepositAnalytics.confirmDdPage,
                    properties = analyticProperties
                )
            }
            "Viewed Distribution Confirmation Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.confirmDdPage,
                    properties = analyticProperties
                )
            }
            "Clicked Change From Distribution Confirmation Page" -> {
                trackingGateway.trackInteraction(
                    eventName = DirectDepositAnalytics.confirmDdEditAmountTapName,
                    page = DirectDepositAnalytics.confirmDdPage,
                    properties = analyticProperties
                )
            }
            "Viewed Login Page", "Viewed Login Recovery Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.employerSignInPage,
                    properties = analyticProperties
                )
            }
            "Clicked Continue From Form On Login Page" -> {
                trackingGateway.trackInteraction(
                    eventName = DirectDepositAnalytics.employerSignInContinueTapName,
                    page = DirectDepositAnalytics.employerSignInPage,
                    properties = analyticProperties
                )
            }
            "Viewed Authentication Success Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.authenticationSuccessPage,
                    properties = analyticProperties
                )
            }
            "Native SDK User Authenticated" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.nativeSdkAuthenticationSuccessPage,
                    properties = analyticProperties
                )
            }
            "Viewed Task Completed Page" -> {
                if (value.optString("state", "") == "completed") {
                    trackingGateway.trackPage(
                        page = DirectDepositAnalytics.successPage,
                        properties = analyticProperties
                    )
                } else {
                    trackingGateway.trackPage(
                        page = DirectDepositAnalytics.failurePage,
                        properties = analyticProperties
                    )
                }
            }
            "Viewed Percentage Deposit Amount Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.percentagePage,
                    properties = analyticProperties
                )
            }
            "Viewed Fixed Deposit Amount Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.specificAmountPage,
                    properties = analyticProperties
                )
            }
            "Viewed Select From Deposit Options Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.amountPage,
                    properties = analyticProperties
                )
            }
            "Viewed Search By Company Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.findEmployerPage,
                    properties = analyticProperties
                )
            }
            "Clicked Continue From Percentage Deposit Amount Page" -> {
                trackingGateway.trackInteraction(
                    eventName = DirectDepositAnalytics.percentageConfirmTapName,
                    page = DirectDepositAnalytics.percentagePage,
                    properties = analyticProperties
                )
            }
            "Clicked Continue From Fixed Deposit Amount Page" -> {
                trackingGateway.trackInteraction(
                    eventName = DirectDepositAnalytics.specificAmountContinueTapName,
                    page = DirectDepositAnalytics.specificAmountPage,
                    properties = analyticProperties
                )
            }
            "Clicked Distribution Type From Select From Deposit Options Page" -> {
                when (value.getString("depositOption")) {
                    "percent" -> {
                        trackingGateway.trackInteraction(
                            eventName = DirectDepositAnalytics.amountPercentageTapName,
                            page = DirectDepositAnalytics.amountPage,
                            properties = analyticProperties
                        )
                    }
                    "fixed" -> {
                        trackingGateway.trackInteraction(
                            eventName = DirectDepositAnalytics.amountSpecificAmountTapName,
                            page = DirectDepositAnalytics.amountPage,
                            properties = analyticProperties
                        )
                    }
                    "total" -> {
                        trackingGateway.trackInteraction(
                            eventName = DirectDepositAnalytics.entirePaycheckTapName,
                            page = DirectDepositAnalytics.amountPage,
                            properties = analyticProperties
                        )
                    }
                }
            }
            "Viewed Uplink Interstitial Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.uplinkInterstitialPage,
                    properties = analyticProperties
                )
            }
            "Viewed ADP CoAuth Interstitial Page" -> {
                trackingGateway.trackPage(
                    page = DirectDepositAnalytics.adpCoauthInterstitialPage,
                    properties = analyticProperties
                )
            }
        }
    }
}
