package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import android.widget.TextView;

import com.eldarix.settings.CardDetailsView;
import com.eldarix.ui.widget.InfoMessageTextView;

public final class CardDetailsBindings {
  public final InfoMessageTextView infoMessage;
  public final TextView numberText;
  public final TextView expirationText;
  public final TextView zipCodeText;
  /**
   * numberText, expirationText and zipCodeText are all TextViews, so a swap compiles; keep their
   * order.
   */
  public CardDetailsBindings(
      CardDetailsView rootView,
      InfoMessageTextView infoMessage,
      TextView numberText,
      TextView expirationText,
      TextView zipCodeText) {
    this.infoMessage = infoMessage;
    this.numberText = numberText;
    this.expirationText = expirationText;
    this.zipCodeText = zipCodeText;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static CardDetailsBindings bind(View rootView) {
    return new CardDetailsBindings(
        (CardDetailsView) rootView,
        find(rootView, R.id.infoMessage),
        find(rootView, R.id.numberText),
        find(rootView, R.id.expirationText),
        find(rootView, R.id.zipCodeText));
  }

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
