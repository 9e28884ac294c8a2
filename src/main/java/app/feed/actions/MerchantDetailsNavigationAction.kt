/*
 * Produces a value chosen by kind. Kind 0 reads the GuestMerchantDetailsPath key from a Context.
 * Kind 1 invokes an optional function. Other kinds clear a BrowserPage's modal backstack. Kinds 1
 * and above return Unit.
 */
package app.feed.actions

import android.content.Context
import com.eldarix.browser.implementation.BrowserPage
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPath
import navigation3.getKey

/** Value supplier shared by several screens; [kind] selects what is done with [target]. */
class MerchantDetailsNavigationAction(
    private val target: Any?,
    private val kind: Int
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            0 -> getKey(target as Context) as GuestMerchantDetailsPath
            // A null target is skipped without error, and the function's own result is dropped.
            1 -> {
                (target as (() -> Any?)?)?.invoke()
                Unit
            }
            else -> {
                val page = target as BrowserPage
                page.clearModalBackstack(page.modalBackstackId)
                Unit
            }
        }
    }
}
