/*
 * Gives typed access to the savings_mfa_email_pin layout's LinearLayout root and its three views:
 * the keyboard, the verifyEmailPin text field and mfaEmailPinResend. Both inflate methods build
 * the view tree and hand it to bind, which looks each view up by id. Only bind reaches the private
 * constructor, so every instance holds all four views.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/savings_mfa_email_pin.xml. */
public final class SavingsMfaEmailPinBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View keyboard;

  @NonNull
  public final android.widget.EditText verifyEmailPin;

  @NonNull
  public final android.view.View mfaEmailPinResend;

  private SavingsMfaEmailPinBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View keyboard, @NonNull android.widget.EditText verifyEmailPin, @NonNull android.view.View mfaEmailPinResend) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.verifyEmailPin = verifyEmailPin;
    this.mfaEmailPinResend = mfaEmailPinResend;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsMfaEmailPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsMfaEmailPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for the root's layout parameters; false keeps the inflater from
    // attaching, so attaching happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.savings_mfa_email_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsMfaEmailPinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id at the
    // first view not found, in the order keyboard, verifyEmailPin, mfaEmailPinResend.
    missingId: {
      id = R.id.keyboard;
      android.view.View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.verifyEmailPin;
      android.widget.EditText verifyEmailPin = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailPin == null) {
        break missingId;
      }

      id = R.id.mfaEmailPinResend;
      android.view.View mfaEmailPinResend = ViewBindings.findChildViewById(rootView, id);
      if (mfaEmailPinResend == null) {
        break missingId;
      }

      return new SavingsMfaEmailPinBinding((android.widget.LinearLayout) rootView, keyboard, verifyEmailPin, mfaEmailPinResend);
    }
    // Reached only after a break; the resource name of that id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
