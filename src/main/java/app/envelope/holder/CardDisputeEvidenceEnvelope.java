/*
 * Holds the EnvelopeView built for a card dispute evidence page and exposes it through a final
 * field.
 */
package app.envelope.holder;

import com.eldarix.pelvofen.implementation.dispute.CardDisputeEvidenceEnvelopePage;
import com.eldarix.envelope_sdk.views.EnvelopeView;

public final class CardDisputeEvidenceEnvelope {
  public final EnvelopeView view;

  public CardDisputeEvidenceEnvelope(CardDisputeEvidenceEnvelopePage page, EnvelopeView view) {
    this.view = view;
  }
}
