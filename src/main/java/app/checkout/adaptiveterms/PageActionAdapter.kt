/*
 * Lets code pass a term badge state wherever a function from badge to Unit is expected, wrapping
 * each call in a TrackTermBadgeShown event for the handler.
 */
package app.checkout.adaptiveterms

import app.renlevel.TermsBadgeState as TermBadge
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter
import events.UiEventHandler as EventHandler

class PageActionAdapter(
    private val navigator: EventHandler<AdaptiveTermsPresenter.AdaptiveTermsEvent>
) : (TermBadge) -> Unit {
    override fun invoke(action: TermBadge) = navigator.handle(
        AdaptiveTermsPresenter.AdaptiveTermsEvent.TrackTermBadgeShown(action)
    )
}
