/*
 * Builds the page stack for a refund activity deep link: the debit-plus home path with an envelope
 * page for the refund appended after it. fetchItems accepts only RefundActivityDeepLinkAction. The
 * constructor dependencies all feed the RefundEnvelope, and the tracker is wrapped in an error
 * reporter that logs SDK errors under the PelvoFen product area.
 */
package deeplink

import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.cardmanagement.envelope.RefundEnvelope
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.refundactivity.RefundActivityDeepLinkAction
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class PelvoFenDeepLinkHandler(
  private val jsonToPojoSerializer: JsonConverter,
  private val localeResolver: LocaleProvider,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val homePathProvider: HomePathProvider,
  private val envelope: Envelope
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // Any other action throws right here, before a Single exists, so the caller gets a thrown
    // exception rather than onError.
    val refundType = when (action) {
      is RefundActivityDeepLinkAction -> action
      else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
    }

    // The list is copied into a mutable one so the refund page can go last. For example, a home
    // path of two pages gives three items, with the refund envelope at index 2.
    val items = homePathProvider.build(NavTab.DEBIT_PLUS)
      .toMutableList()

    val refundId = refundType.refundId
    // Envelope failures are reported as PRODUCT_FLOWS_SDK_ERROR events.
    val refundEnvelope = RefundEnvelope(
      onError = EnvelopeErrorReporter(
        trackingGateway = trackingGateway,
        event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
        productArea = PelvoFenEvents.pelvoFenArea
      ),
      envelope = envelope,
      refundId = refundId,
      localeResolver = localeResolver,
      jsonToPojoSerializer = jsonToPojoSerializer
    )
    items += EnvelopePath(refundEnvelope)

    // The list is already complete, so Single.just emits it with no deferred work.
    return Single.just(items)
  }
}
