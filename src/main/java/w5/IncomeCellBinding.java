/*
 * Binds an income cell layout with six TextViews under a LinearLayout root. Three are named title,
 * frequency and amount, and three more carry a Text suffix. Each inflate overload inflates the
 * cell and passes it to bind, which can also be called on a tree that is already inflated. bind
 * searches the six IDs in order and either builds the binding or throws, naming the first absent
 * ID.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/income_cell.xml. */
public final class IncomeCellBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * title and titleText are separate IDs held by separate views, and bind requires both, so the
   * layout must contain each pair. Any of the six found as something other than a TextView fails
   * with ClassCastException.
   */
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView frequency;

  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView frequencyText;

  @NonNull
  public final android.widget.TextView amountText;

  private IncomeCellBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.TextView frequency, @NonNull android.widget.TextView amount, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView frequencyText, @NonNull android.widget.TextView amountText) {
    this.rootView = rootView;
    this.title = title;
    this.frequency = frequency;
    this.amount = amount;
    this.titleText = titleText;
    this.frequencyText = frequencyText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.income_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeCellBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds that ID. For example, with title, frequency and amount
    // present but titleText missing, the message names titleText and the last two IDs are not
    // searched.
    int id;
    missingId: {
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.frequency;
      android.widget.TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.amount;
      android.widget.TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.frequencyText;
      android.widget.TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.amountText;
      android.widget.TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The cast requires the cell's root to be a LinearLayout.
      return new IncomeCellBinding((android.widget.LinearLayout) rootView, title, frequency, amount, titleText, frequencyText, amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
