package ui.settings.bindings;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.settings.SecurityCenterPage;

public final class SecurityCenterBindings {
  public final EnvelopeView envelopeView;
  /**
   * Holds the single EnvelopeView of a SecurityCenterPage, stored as passed.
   */
  public SecurityCenterBindings(
      SecurityCenterPage rootView,
      EnvelopeView envelopeView) {
    this.envelopeView = envelopeView;
  }

}
