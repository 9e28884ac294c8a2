/*
 * Gives typed access to the views of the bank-account confirmation page: two text views, a
 * validated input field, confirm and remove buttons, and a message view. inflate creates the
 * layout without attaching it through the inflater, optionally adds it to a parent, and then calls
 * bind. bind finds the six children in field order. On the first one missing, it stops and throws
 * with that id's resource name. Callers therefore either get a binding with every field non-null
 * or get an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/ach_confirmation_page.xml. */
public final class AchConfirmationPageBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. The cast in bind enforces this with ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView routingNumber;

  @NonNull
  public final android.widget.TextView accountNumber;

  /**
   * findChildViewById is generic, so if the view with this id is not a ValidatedTextField, the
   * assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final app.textfield2.ValidatedTextField accountNumberInput;

  @NonNull
  public final android.widget.Button confirmAchButton;

  @NonNull
  public final android.widget.Button removeAchButton;

  @NonNull
  public final com.eldarix.ui.widget.MessageTextView confirmationMessage;

  /**
   * Private: instances exist only through bind, and only when all six views were found.
   */
  private AchConfirmationPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView routingNumber, @NonNull android.widget.TextView accountNumber, @NonNull app.textfield2.ValidatedTextField accountNumberInput, @NonNull android.widget.Button confirmAchButton, @NonNull android.widget.Button removeAchButton, @NonNull com.eldarix.ui.widget.MessageTextView confirmationMessage) {
    this.rootView = rootView;
    this.routingNumber = routingNumber;
    this.accountNumber = accountNumber;
    this.accountNumberInput = accountNumberInput;
    this.confirmAchButton = confirmAchButton;
    this.removeAchButton = removeAchButton;
    this.confirmationMessage = confirmationMessage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchConfirmationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchConfirmationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. Attaching is then done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ach_confirmation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchConfirmationPageBinding bind(@NonNull View rootView) {
    int id;
    // Everything inside the label is the success path. A break skips the constructor and goes
    // straight to the exception.
    missingId: {
      // Each id is set before its lookup so that, on failure, id still names the view that was
      // missing.
      id = R.id.routingNumber;
      android.widget.TextView routingNumber = ViewBindings.findChildViewById(rootView, id);
      if (routingNumber == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      android.widget.TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountNumberInput;
      app.textfield2.ValidatedTextField accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.confirmAchButton;
      android.widget.Button confirmAchButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAchButton == null) {
        break missingId;
      }

      id = R.id.removeAchButton;
      android.widget.Button removeAchButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAchButton == null) {
        break missingId;
      }

      // This is the last lookup. If only confirmationMessage is missing, the five earlier lookups
      // succeed and the message names confirmationMessage.
      id = R.id.confirmationMessage;
      com.eldarix.ui.widget.MessageTextView confirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      return new AchConfirmationPageBinding((android.widget.LinearLayout) rootView, routingNumber, accountNumber, accountNumberInput, confirmAchButton, removeAchButton, confirmationMessage);
    }
    // getResourceName returns the id in package:type/entry form, for example ending in
    // id/routingNumber when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
