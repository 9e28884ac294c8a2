/*
 * Logs a launched shop action from an installment info and action pair. The merchant name comes
 * from the page's browser info, and the origin and tracking context come from the page's path.
 * Title and bounty are always null, and an event id is passed only for VCN in-store and in-store
 * POS actions.
 */
package app.browser.ui

import app.browser.PageTitles
import app.feed.action.ShopOriginInfo
import com.eldarix.browser.implementation.InAppBrowserPresenter
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.network.api.anywhere.Action
import io.reactivex.rxjava3.functions.Consumer

internal class AutomagicalTransactionConsumer(
    private val page: InAppBrowserPresenter
) : Consumer<Pair<InstallmentInfo, Action>> {

    override fun accept(pair: Pair<InstallmentInfo, Action>) {
        val (installInfo, action) = pair
        val merchantName = PageTitles.titleOf(page.browserInfo)
        val contextInfo = page.path

        // With no origin on the path, this defaults to a null first field and the "ai_search"
        // label.
        val origin = contextInfo.shopOriginInfo ?: ShopOriginInfo(null, "ai_search")

        // Every other action type logs a null event id.
        val eventId = when (action) {
            is Action.ActionVcnInStore -> action.data.eventId
            is Action.ActionInStorePos -> action.data.eventId
            else -> null
        }

        page.shopActionClickHandler.logAction(
            action = action,
            merchantName = merchantName,
            installmentInfo = installInfo,
            originInfo = origin,
            trackingContext = contextInfo.trackingContext,
            title = null,
            bounty = null,
            eventId = eventId,
            launched = true,
        )
    }
}
