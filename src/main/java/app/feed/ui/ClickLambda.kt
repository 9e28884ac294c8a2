/*
 * Runs one stored target through a switch on kind, so a single Function0 class can serve several
 * callbacks. Kinds 0 and 2 return Unit, kind 1 returns a key, and every other kind, negative ones
 * included, goes to the browser page.
 */
package app.feed.ui

import android.content.Context
import app.pelvofen.transfer.TransferEvent
import events.UiEventHandler
import com.eldarix.browser.implementation.ca.BrowserCanadaPage
import com.eldarix.feed.merchantDetails.ca.path.MerchantDetailsCanadaPath
import navigation3.BackstackKeys

/** Shared callback; [kind] selects what is done with [target]. */
class ClickLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val target = this.target
        // The casts happen only when invoke runs, so a target that does not match its kind throws
        // ClassCastException here rather than at construction.
        return when (kind) {
            0 -> {
                (target as UiEventHandler<TransferEvent>).send(TransferEvent.NsfTransferFailActionClick)
                Unit
            }
            1 -> BackstackKeys.getKey(target as Context) as MerchantDetailsCanadaPath
            // A null target is skipped, and Unit is still returned.
            2 -> {
                (target as Function0<*>?)?.invoke()
                Unit
            }
            else -> BrowserCanadaPage.handleClick(target as BrowserCanadaPage)
        }
    }
}
