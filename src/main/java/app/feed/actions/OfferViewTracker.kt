/*
 * Records an "mdp_offer" named event when an offer is shown for the page's merchant, tagged with
 * the offer's id and its position counted from 1.
 */
package app.feed.actions

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.feed.api.network.response.merchantdetails.GuestMerchantDetailsResponse
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPage

class OfferViewTracker(
    private val page: GuestMerchantDetailsPage
) : (GuestMerchantDetailsResponse.Offer, Int) -> Unit {
    override fun invoke(offer: GuestMerchantDetailsResponse.Offer, position: Int) {
        // Index 2 is tracked as position 3. Unlike OfferClickTracker, this logs an event rather
        // than an action and dispatches nothing.
        page.trackingGateway.trackNamedEvent(
            name = "mdp_offer",
            merchantAri = page.path.merchantAri,
            metadata = MarketplaceEntityMetadata(
                offerAri = offer.offerAri,
                positionInModule = position + 1
            ),
            )
    }


}
