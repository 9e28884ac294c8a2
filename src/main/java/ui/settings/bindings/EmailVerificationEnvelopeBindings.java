package ui.settings.bindings;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.settings.envelope.emailverification.EmailVerificationEnvelopePage;

public final class EmailVerificationEnvelopeBindings {
  public final EnvelopeView envelopeView;
  /**
   * Wraps the single EnvelopeView of an EmailVerificationEnvelopePage; a null argument is stored
   * unchanged.
   */
  public EmailVerificationEnvelopeBindings(
      EmailVerificationEnvelopePage rootView,
      EnvelopeView envelopeView) {
    this.envelopeView = envelopeView;
  }

}
