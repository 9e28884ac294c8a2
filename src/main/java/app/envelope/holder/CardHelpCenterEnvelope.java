/*
 * Holds the EnvelopeView built for a card help center page, exposed as a final field.
 */
package app.envelope.holder;

import com.eldarix.pelvofen.implementation.envelope.CardHelpCenterEnvelopePage;
import com.eldarix.envelope_sdk.views.EnvelopeView;

public final class CardHelpCenterEnvelope {
  public final EnvelopeView view;

  public CardHelpCenterEnvelope(CardHelpCenterEnvelopePage page, EnvelopeView view) {
    this.view = view;
  }
}
