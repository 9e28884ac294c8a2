package ui.settings.bindings;

import android.widget.TextView;

import com.eldarix.settings.CardDetailsView;
import com.eldarix.ui.widget.InfoMessageTextView;

public final class CardDetailsBindings {
  public final InfoMessageTextView infoMessage;
  public final TextView numberText;
  public final TextView expirationText;
  /**
   * numberText and expirationText are both TextViews, so a swap compiles; keep their order.
   */
  public CardDetailsBindings(
      CardDetailsView rootView,
      InfoMessageTextView infoMessage,
      TextView numberText,
      TextView expirationText) {
    this.infoMessage = infoMessage;
    this.numberText = numberText;
    this.expirationText = expirationText;
  }

}
