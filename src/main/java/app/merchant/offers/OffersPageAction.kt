package app.merchant.offers

import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPresenter
import io.reactivex.rxjava3.functions.Action

class OffersPageAction(
    private val receiver: Any,
    private val type: Int,
) : Action {
    // type 0: receiver is the presenter; otherwise receiver is a callback taking a Boolean.
    @Suppress("UNCHECKED_CAST")
    override fun run() = when (type) {
        // Both branches end loading; a receiver of the wrong kind for its type throws
        // ClassCastException when run.
        0 -> (receiver as MerchantDetailsOffersPresenter).page.setLoading(false)
        else -> (receiver as (Boolean) -> Unit).invoke(false)
    }
}
