/*
 * Handles the enjoying-app review flow through one gate function and six answer handlers, all
 * extension functions on ReviewFlow. The gate asks enjoyingAppPolicy whether the origin is
 * eligible. If so, it logs analytics, moves the review store's next prompt time forward and calls
 * loadingState.onRefresh(), returning whether it did. Each handler records the answer twice,
 * through logEventDefaults and trackUserAction, then forwards to one PageActions callback on
 * loadingState.
 */
package app.view

import analytics.CombinedAnalyticsTracker
import analytics.events2.RatingPromptEvents
import analytics.events5.AnalyticsEvent2
import app.review.ReviewManager
import com.eldarix.reviewmanager.analytics.EnjoyingAppImpressionMetadata
import datetime.plusDays
import java.util.Date

/**
 * Implementers supply the four collaborators below; the functions in ReviewFlowActions use only
 * these.
 */
interface ReviewFlow : ViewCallbacks {
    val reviewStore: ReviewManager
    val trackingGateway: CombinedAnalyticsTracker
    val enjoyingAppPolicy: EnjoyingAppPolicy
    /**
     * Every step of the flow ends with a call on this PageActions; the feedback "no" and rating
     * "no" answers both end in onDismiss.
     */
    val loadingState: PageActions

    object ReviewFlowActions {
        fun ReviewFlow.tryShowEnjoyingAppDialog(origin: EnjoyingAppPolicy.EnjoyingAppOrigin): Boolean {
            // An ineligible origin returns false with no logging and no change to the next prompt
            // time.
            if (enjoyingAppPolicy.isEligibleForOrigin(origin)) {
                // The origin's enum name, for example "HOME", is sent both as the origin parameter
                // here and as the impression metadata below.
                trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_SHOWN, mapOf("origin" to origin.name))
                trackingGateway.trackAction(
                    RatingPromptEvents.userImpressesEnjoyingAppDialog,
                    "enjoying_app_dialog",
                    metadata = EnjoyingAppImpressionMetadata(origin.name)
                )
                // Stores plusDays(now, 90) in the epoch-millisecond form Date.time gives; this is
                // written only on the eligible path.
                reviewStore.preferences.setNextPromptTime(plusDays(Date(), 90).time)
                // onRefresh runs after logging and scheduling, so both are complete before the
                // page reacts.
                loadingState.onRefresh()
                return true
            }
            return false
        }

        /**
         * A "yes" to enjoying the app leads to onScrollEnd, while a "no" (onEnjoyingAppNo) leads
         * to onRetry.
         */
        fun ReviewFlow.onEnjoyingAppYes() {
            trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_ENJOY_YES)
            trackingGateway.trackUserAction(RatingPromptEvents.userInteractsEnjoyingAppYes, "enjoying_app_yes")
            loadingState.onScrollEnd()
        }

        /**
         * A "yes" to giving feedback goes to onSelect2.
         */
        fun ReviewFlow.onFeedbackYes() {
            trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_FEEDBACK_YES)
            trackingGateway.trackUserAction(RatingPromptEvents.userInteractsTellUsWhyYes, "tell_us_why_yes")
            loadingState.onSelect2()
        }

        fun ReviewFlow.onFeedbackNo() {
            trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_FEEDBACK_NO)
            trackingGateway.trackUserAction(RatingPromptEvents.userInteractsTellUsWhyNo, "tell_us_why_no")
            loadingState.onDismiss()
        }

        fun ReviewFlow.onEnjoyingAppNo() {
            trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_ENJOY_NO)
            trackingGateway.trackUserAction(RatingPromptEvents.userInteractsEnjoyingAppNo, "enjoying_app_no")
            loadingState.onRetry()
        }

        /**
         * A "yes" to rating goes to onBack, and a "no" shares onDismiss with the feedback "no".
         */
        fun ReviewFlow.onRateAppYes() {
            trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_REVIEW_YES)
            trackingGateway.trackUserAction(RatingPromptEvents.userInteractsRateAppYes, "rate_app_yes")
            loadingState.onBack()
        }

        fun ReviewFlow.onRateAppNo() {
            trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_REVIEW_NO)
            trackingGateway.trackUserAction(RatingPromptEvents.userInteractsRateAppNo, "rate_app_no")
            loadingState.onDismiss()
        }
    }
}
