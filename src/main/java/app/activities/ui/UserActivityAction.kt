package app.activities.ui

import app.activity.UserActivityInfo
import app.guarantee.compose.GuaranteePfFlow
import app.analytics.guarantee.GuaranteeTracker
import app.analytics.guarantee.KnowYourSpendingTracker
import app.guarantee.jaldelin.PromptVariant

/**
 * Small callback whose work is chosen by [kind]:
 * 0 runs the activity click handler, anything else builds the tracker for a guarantee flow.
 */
class UserActivityAction(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    /**
     * [target] must match [kind]: a UserActivityInfo for 0, a GuaranteePfFlow otherwise. A
     * mismatch throws ClassCastException.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (target as UserActivityInfo).onActivityClick?.invoke()
                // Unit is returned whether or not the optional click handler was set.
                Unit
            }
            else -> {
                val flow = target as GuaranteePfFlow
                when (flow.flowOptions) {
                    is PromptVariant.KnowYourSpending -> KnowYourSpendingTracker(flow.trackingGateway)
                    else -> GuaranteeTracker(flow.trackingGateway)
                }
            }
        }
}
