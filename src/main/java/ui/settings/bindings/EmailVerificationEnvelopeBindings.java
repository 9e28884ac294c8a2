/*
 * Binds the single envelope view of the email verification envelope page: bind casts the root to
 * EmailVerificationEnvelopePage, finds the envelopeView child and stores it.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.settings.envelope.emailverification.EmailVerificationEnvelopePage;

public final class EmailVerificationEnvelopeBindings {
  public final EnvelopeView envelopeView;
  public EmailVerificationEnvelopeBindings(
      EmailVerificationEnvelopePage rootView,
      EnvelopeView envelopeView) {
    this.envelopeView = envelopeView;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static EmailVerificationEnvelopeBindings bind(View rootView) {
    // The root cast runs before the lookup, so a wrong root type throws ClassCastException even
    // when envelopeView exists.
    return new EmailVerificationEnvelopeBindings(
        (EmailVerificationEnvelopePage) rootView,
        find(rootView, R.id.envelopeView));
  }

  /**
   * The result is cast to EnvelopeView where bind receives it, not inside this helper.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return (T) view;
  }
}
