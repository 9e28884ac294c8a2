/*
 * Holds typed references to the verify_phone_number layout: a LinearLayout root and five required
 * child views. The inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent, so no field of a returned binding is null.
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

/** View binding of layout/verify_phone_number.xml. */
public final class VerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView helpText;

  @NonNull
  public final android.widget.FrameLayout codeContainer;

  @NonNull
  public final android.widget.EditText codeInput;

  @NonNull
  public final android.widget.Button resendButton;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar toolbar;

  /**
   * Private; bind is the only caller, once all five views are found.
   */
  private VerifyPhoneNumberBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView helpText, @NonNull android.widget.FrameLayout codeContainer, @NonNull android.widget.EditText codeInput, @NonNull android.widget.Button resendButton, @NonNull com.eldarix.navigation.ui.widget.NavBar toolbar) {
    this.rootView = rootView;
    this.helpText = helpText;
    this.codeContainer = codeContainer;
    this.codeInput = codeInput;
    this.resendButton = resendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back even when a parent is given;
    // the parent only shapes its layout params. A true attachToParent then needs that parent to be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, leaving in id the id that was not
    // found.
    missingId: {
      id = R.id.helpText;
      android.widget.TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      android.widget.FrameLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.codeInput;
      // The lookup is typed as EditText. A view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      android.widget.EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.resendButton;
      android.widget.Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      com.eldarix.navigation.ui.widget.NavBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or this cast throws ClassCastException.
      return new VerifyPhoneNumberBinding((android.widget.LinearLayout) rootView, helpText, codeContainer, codeInput, resendButton, toolbar);
    }
    // Example: a layout lacking both resendButton and toolbar gets a message ending in
    // id/resendButton, because resendButton is looked up before toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
