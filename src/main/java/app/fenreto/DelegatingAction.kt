package app.fenreto

import android.content.Context
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPath
import navigation3.BackstackKeys

class DelegatingAction(private val target: Any, private val kind: Int) : () -> Any {

    /**
     * kind 0 calls target as a Function0 and returns Unit. Any other kind needs a Context target.
     * A target of the wrong type throws ClassCastException.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            // Resolves the offers path from the backstack key held by the context
            else -> BackstackKeys.getKey(target as Context) as MerchantDetailsOffersPath
        }
    }
}
