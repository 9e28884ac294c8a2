/*
 * Handles an envelope close of any CloseType the same way, because closeType is ignored. It logs
 * ENVELOPE_DISMISSED with the help envelope and its query params, then calls canGoBack on the
 * page's flowNavigation.
 */
package app.cardmanagement.envelope

import analytics.events5.AnalyticsEvent2
import com.eldarix.pelvofen.implementation.envelope.CardHelpCenterEnvelopePage
import com.eldarix.envelope_sdk.views.EnvelopeView

internal class EnvelopeCloseHandler(
    val navigator: CardHelpEnvelope,
    val page: CardHelpCenterEnvelopePage
) : (EnvelopeView.CloseType) -> Unit {

  override fun invoke(closeType: EnvelopeView.CloseType) {
    page.trackingGateway.logEventDefaults(
        AnalyticsEvent2.ENVELOPE_DISMISSED,
        mapOf(
            "flow_type" to navigator,
            "params" to navigator.queryParams
        )
    )
    page.flowNavigation.canGoBack(page.context)
  }
}
