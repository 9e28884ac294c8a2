/*
 * Binds the views of the confirm-replace-autopay layout to typed fields: a LinearLayout root
 * holding a confirmation message, a loan container, disclosure text and cancel and confirm
 * buttons. inflate builds the view tree and hands its root to bind. bind resolves every child by
 * id in a fixed order and either returns a filled binding or throws NullPointerException naming
 * the first id it could not find. All fields are final, so a binding stays tied to the one tree it
 * was made from.
 */
package ui.settings.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/confirm_replace_autopay_instrument.xml. */
public final class ConfirmReplaceAutopayInstrumentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView confirmationMessage;

  @NonNull
  public final android.widget.FrameLayout loanContainer;

  @NonNull
  public final android.widget.TextView disclosureText;

  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button confirmButton;

  private ConfirmReplaceAutopayInstrumentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView confirmationMessage, @NonNull android.widget.FrameLayout loanContainer, @NonNull android.widget.TextView disclosureText, @NonNull android.widget.Button cancelButton, @NonNull android.widget.Button confirmButton) {
    this.rootView = rootView;
    this.confirmationMessage = confirmationMessage;
    this.loanContainer = loanContainer;
    this.disclosureText = disclosureText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ConfirmReplaceAutopayInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmReplaceAutopayInstrumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here. Passing the parent only lets the root take layout params from
    // it. Attaching during inflation would make inflate return the parent instead of the new root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.confirm_replace_autopay_instrument, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmReplaceAutopayInstrumentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break out of this block leaves the id of the
    // first missing view. For example, a missing loanContainer leaves R.id.loanContainer in id,
    // and the later ids are never checked.
    missingId: {
      id = R.id.confirmationMessage;
      android.widget.TextView confirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.loanContainer;
      android.widget.FrameLayout loanContainer = ViewBindings.findChildViewById(rootView, id);
      if (loanContainer == null) {
        break missingId;
      }

      id = R.id.disclosureText;
      android.widget.TextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new ConfirmReplaceAutopayInstrumentBinding((android.widget.LinearLayout) rootView, confirmationMessage, loanContainer, disclosureText, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
