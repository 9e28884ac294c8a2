/*
 * Maps network offers to OffersViewModel items one for one, in order.
 */
package aisearch2

import com.eldarix.shopping.aisearch.network.generated.Merchant

/**
 * A null offerType or text throws; a null ari becomes empty.
 */
fun List<Merchant.Offer>.toOfferList() = map each@{ offer: Merchant.Offer ->
    return@each OffersViewModel(
        type = offer.offerType!!,
        text = offer.text!!,
        ari = offer.ari ?: ""
    )
}
