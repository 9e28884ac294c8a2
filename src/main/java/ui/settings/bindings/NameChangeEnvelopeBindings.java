package ui.settings.bindings;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.settings.NameChangeEnvelopePage;

public final class NameChangeEnvelopeBindings {
  public final EnvelopeView envelopeView;
  /**
   * Holds the one EnvelopeView of a NameChangeEnvelopePage, stored as passed.
   */
  public NameChangeEnvelopeBindings(
      NameChangeEnvelopePage rootView,
      EnvelopeView envelopeView) {
    this.envelopeView = envelopeView;
  }

}
