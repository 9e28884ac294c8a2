/*
 * Turns a transfer deep link into a page stack: the debit-plus home tab pages, followed by an
 * envelope page that runs the ACH transfer experience for the link's id. Only
 * TransferActivityDeepLinkAction is accepted. Errors inside the experience are reported to
 * analytics as product-flow SDK errors, and its data callback is the no-op redirect listener.
 */
package app.deeplink2

import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.transfer.TransferActivityDeepLinkAction
import com.eldarix.pelvofen.implementation.envelope.PelvoFenAchTransferExperience
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class TransferDeepLinkHandler(
    private val jsonToPojoSerializer: JsonConverter,
    private val localeResolver: LocaleProvider,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val homePathProvider: HomePathProvider,
    private val envelope: Envelope
) : ItemsFetcher {

    @Suppress("NAME_SHADOWING")
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // Any other action type throws here, synchronously, instead of returning a failed Single.
        val action = action as? TransferActivityDeepLinkAction
            ?: throw IllegalArgumentException("DeepLinkAction $action not handled")

        // Copied into a mutable list so the transfer page can be appended after the home pages and
        // end up on top.
        val homeTabList = homePathProvider.build(NavTab.DEBIT_PLUS).toMutableList()
        val ids = action.id
        val onError =
            EnvelopeErrorReporter(trackingGateway, AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR, PelvoFenEvents.pelvoFenArea)
        val listener = RedirectToManageTabListener()
        val pelvoFenAchTransferExperience =
            PelvoFenAchTransferExperience(
                onError = onError,
                envelope = envelope,
                achId = ids,
                localeResolver = localeResolver,
                onData = listener,
                jsonToPojoSerializer = jsonToPojoSerializer
            )

        homeTabList.add(EnvelopePath(pelvoFenAchTransferExperience))

        // Emits at once, because all the work has already been done before subscription.
        return Single.just(homeTabList)
    }
}
