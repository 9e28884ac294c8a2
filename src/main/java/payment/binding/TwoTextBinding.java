/*
 * Binds a row of two text views, left and right, found by id under a root view. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package payment.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.payment.ui.PaymentViewIds;

import androidx.viewbinding.ViewBindings;

/** TwoTextBinding class. */
public final class TwoTextBinding {

  @NonNull public final TextView leftText;

  @NonNull public final TextView rightText;

  public TwoTextBinding(
      @NonNull final LinearLayout rootView,
      @NonNull final TextView leftText,
      @NonNull final TextView rightText) {
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull final View rootView) {
    int id = PaymentViewIds.leftTextView;
    TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (leftText != null) {
      id = PaymentViewIds.rightTextView;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText != null) {
        // The root must be a LinearLayout; any other type fails this cast with ClassCastException
        // even when both texts were found.
        return new TwoTextBinding((LinearLayout) rootView, leftText, rightText);
      }
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
