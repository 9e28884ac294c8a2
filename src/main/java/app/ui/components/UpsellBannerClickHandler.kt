/*
 * Adapts a banner callback into a view model event.
 */
package app.ui.components

import events.UiEventHandler
import com.eldarix.savings.v2.network.consumer_savings.UpsellBannerType
import telmetec.PelsaRioViewModel

class UpsellBannerClickHandler(
    private val onAction: UiEventHandler<PelsaRioViewModel.Event>
) : (UpsellBannerType, String?) -> Unit {
    /**
     * Every call sends UpsellDismissClicked with the banner type and optional tracking event,
     * whatever gesture triggered it.
     */
    override fun invoke(bannerType: UpsellBannerType, trackingEvent: String?) {
        onAction.handle(PelsaRioViewModel.Event.UpsellDismissClicked(bannerType, trackingEvent))
    }
}
