package app.loan.ui

import app.renlevel.TermsBadgeState
import events.UiEventHandler
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter.AdaptiveTermsEvent

/**
 * The type picks the path: 0 passes the value to a Boolean callback, and any other type reports
 * the value to the terms handler as a shown badge. A mismatched argument throws
 * ClassCastException.
 */
class EventForwarder(@JvmField val target: Any, @JvmField val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.type) {
            0 -> (target as (Boolean) -> Unit).invoke(value as Boolean)
            else -> {
                val badgeState = value as TermsBadgeState
                (target as UiEventHandler<AdaptiveTermsEvent>).onEvent(AdaptiveTermsEvent.TrackTermBadgeShown(badgeState))
            }
        }
    }
}
