package shop.feed

import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.EditorialDetailsJaldelinMerchant

/**
 * The [index]th empty merchant that a list shows (shimmering) while its real merchants load: no
 * texts or images, and an action of no known kind.
 */
fun placeholderMerchant(index: Int): EditorialDetailsJaldelinMerchant =
    EditorialDetailsJaldelinMerchant(
        iconUrl = "",
        imageUrl = "",
        title = "",
        action = Action.ActionUnknown("placeholder-$index"),
        trackingData = TrackingData(),
        trackerV3 = null,
        creditClarityID = null,
    )
