/*
 * Acts on two independent conditions taken from eight combined nullable values, checked in order,
 * and both can run in one call. When the fourth value is true, the user is set INACTIVE,
 * completion is tracked, and the page navigates to the digital wallet path with a card colorway.
 * When the second value is true and the third is a non-empty string, launchLorvaTor is called on
 * the page's helper with success, error and close callbacks. Each of these callbacks reopens
 * onboarding through openOnboardingPath(true).
 */
package app.callbacks4

import alerts.AnalyticsEvents
import analytics.dplus.CardOnboardingSuccessRate
import app.performance.PerformanceTracker
import analytics.AnalyticsTracker
import app.capture.ContextUtils
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPageContainer
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import com.eldarix.pelvofen.network.userv2.CardColorways
import kotlin.jvm.functions.Function8

// Reacts to the combined onboarding values: finishes onboarding or launches the flow.
class OnboardingCombineHandler(
    val viewModel: OnboardingIntroPresenter
) : Function8<Boolean?, Boolean?, String?, Boolean?, String?, Boolean?, String?, String?, Unit> {
    override fun invoke(
        p1: Boolean?,
        p2: Boolean?,
        p3: String?,
        p4: Boolean?,
        p5: String?,
        p6: Boolean?,
        p7: String?,
        p8: String?
    ) {
        val plaidOnboardingFlow = p2
        val flowAri = p3
        val isComplete2 = p4
        val goldenGateColorways = p5
        val shouldDedupe = p6
        val plaidNonce = p7
        val plaidUserLabel = p8
        // Only an explicit true enters, so null and false both skip completion.
        if (isComplete2 == true) {
            viewModel.user.setStatus("INACTIVE")
            AnalyticsTracker.TrackerDefaults.trackEventDefault(
                viewModel.trackingGateway,
                "affirm_card_onboarding_complete",
                null,
                null,
                null,
                null,
                null,
                126
            )
            // Completion is reported to both the tracking gateway and the success rate monitor
            // before navigation.
            AnalyticsEvents.AnalyticsEventDefaults.logDefault(viewModel.successRateMonitoringUseCase)
            (viewModel.page as OnboardingIntroPageContainer).navigateTo(
                viewModel.digitalWalletPathProvider
                    .create(if (goldenGateColorways == null) CardColorways.indigo else CardColorways.valueOf(goldenGateColorways))
            )
        }
        // The null check lets plaidOnboardingFlow be read as a plain Boolean in the last test.
        // flowAri must be non-null and non-empty, so an empty string skips the launch.
        if (plaidOnboardingFlow != null && !flowAri.isNullOrEmpty() && plaidOnboardingFlow) {
            val page = viewModel.page
            // A linked bank opens the onboarding again without its intro, as the other outcomes do.
            val successCallback = {
                OnboardingFlags.bankLinked = true
                viewModel.openOnboardingPath(true)
            }
            // A failed link is recorded on the onboarding trace, then onboarding opens again.
            val errorCallback = {
                viewModel.performanceTracker.trackResult(
                    CardOnboardingSuccessRate.INSTANCE,
                    PerformanceTracker.TrackingStatus.Error(Throwable("bank_link_account_failure")),
                )
                viewModel.openOnboardingPath(true)
            }
            // Closing the link opens onboarding again.
            val closeCallback = {
                viewModel.openOnboardingPath(true)
            }
            val container = page as OnboardingIntroPageContainer
            val activity = ContextUtils.getActivity(container.context)
            container.onboardingPlaidHelper.launchLorvaTor(
                activity,
                flowAri,
                shouldDedupe,
                plaidNonce,
                plaidUserLabel,
                successCallback,
                errorCallback,
                closeCallback
            )
        }
    }
}
