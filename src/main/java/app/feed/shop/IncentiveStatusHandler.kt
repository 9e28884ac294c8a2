/*
 * Applies incentive state updates to the shop feed presenter. NotShow hides the filter. Show with
 * incentives stores the first incentive, logs a banner impression event and shows the filter with
 * that incentive's animation.
 */
package app.feed.shop

import activation.AnimationState
import analytics.AnalyticsTracker
import com.eldarix.feed.shop.ShopFeedPresenter
import app.incentives.IncentiveState

class IncentiveStatusHandler constructor(
    private val page: ShopFeedPresenter
) : Function1<IncentiveState, Unit> {
    override fun invoke(status: IncentiveState) {
        when (status) {
            IncentiveState.NotShow -> {
                page.setFilter(AnimationState.Hidden)
            }
            is IncentiveState.Show -> {
                val eligibleIncentives = status.response.eligibleIncentives
                // A Show state with a null or empty list changes nothing, so the earlier filter
                // state and incentiveResponse stay as they were.
                if (!eligibleIncentives.isNullOrEmpty()) {
                    val incentiveResponse = eligibleIncentives.first()
                    page.incentiveResponse = incentiveResponse
                    page.trackingGateway.trackEvent(
                        "incentive_reminder_shop_banner_impression"
                    )
                    page.setFilter(
                        AnimationState.Visible.ShowAnimation(
                            incentiveResponse
                        )
                    )
                }
            }
        }
    }
}
