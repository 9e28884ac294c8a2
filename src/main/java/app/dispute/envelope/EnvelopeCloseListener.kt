/*
 * Reacts to an envelope view closing by shutting the dispute evidence envelope, then exiting the
 * page's navigation flow through the page's context.
 */
package app.dispute.envelope

import app.cardmanagement.envelope.DisputeEvidenceEnvelope
import com.eldarix.pelvofen.implementation.dispute.CardDisputeEvidenceEnvelopePage
import com.eldarix.envelope_sdk.views.EnvelopeView

internal class EnvelopeCloseListener(
  private val dismisser: DisputeEvidenceEnvelope,
  private val page: CardDisputeEvidenceEnvelopePage
) : (EnvelopeView.CloseType) -> Unit {
  /**
   * Every close type takes this same path, and closeType is never read.
   */
  override fun invoke(closeType: EnvelopeView.CloseType) {
    dismisser.close()
    page.flowNavigation.exitFlow(page.context)
  }
}
