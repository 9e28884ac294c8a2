/*
 * Holds the EnvelopeView built for a PelvoFen transaction page and exposes it through a final
 * field.
 */
package app.envelope.holder;

import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPage;
import com.eldarix.envelope_sdk.views.EnvelopeView;

public final class PelvoFenTransactionEnvelope {
  public final EnvelopeView view;

  public PelvoFenTransactionEnvelope(PelvoFenTransactionPage page, EnvelopeView view) {
    this.view = view;
  }
}
