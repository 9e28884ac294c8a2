/*
 * Handles a tap on a merchant details offer. It records an "mdp_offer" named action for the page's
 * merchant, with the offer's id and its position counted from 1, then dispatches StartAuth on the
 * page.
 */
package app.feed.actions

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.feed.api.network.response.merchantdetails.GuestMerchantDetailsResponse
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPage

class OfferClickTracker(
    private val page: GuestMerchantDetailsPage
) : (GuestMerchantDetailsResponse.Offer, Int) -> Unit {
    override fun invoke(
        offer: GuestMerchantDetailsResponse.Offer,
        position: Int
    ) {
        // An offer at index 0 is tracked as position 1.
        page.trackingGateway.trackNamedAction(
            name = "mdp_offer",
            merchantAri = page.path.merchantAri,
            metadata = MarketplaceEntityMetadata(
                offerAri = offer.offerAri,
                positionInModule = position + 1
            )
        )
        // Tracking runs first, so the tap is recorded before authentication starts.
        page.actions.dispatch(GuestMerchantDetailsPage.Action.StartAuth)
    }


}
