/*
 * Holds typed references to the verify_ssn layout, whose root is a FrameLayout, and to twelve
 * required child views. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and pass the root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all twelve are found. Otherwise it throws a
 * NullPointerException naming the id of the first view it could not find.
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

/** View binding of layout/verify_ssn.xml. */
public final class VerifySsnBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.EditText ssnInput;

  /**
   * Typed as the app's MessageTextView, so the view with id ssnError must be of that class or a
   * subclass.
   */
  @NonNull
  public final com.eldarix.ui.widget.MessageTextView ssnError;

  @NonNull
  public final android.widget.FrameLayout infoTooltipContainer;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.widget.TextView lengthError;

  @NonNull
  public final android.view.View verifySsnNav;

  @NonNull
  public final android.widget.TextView bodyText;

  @NonNull
  public final android.view.View keyboard;

  @NonNull
  public final android.view.View navBar;

  @NonNull
  public final android.widget.EditText ssnInputField;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.TextView errorMessage;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private VerifySsnBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.EditText ssnInput, @NonNull com.eldarix.ui.widget.MessageTextView ssnError, @NonNull android.widget.FrameLayout infoTooltipContainer, @NonNull android.widget.Button submitButton, @NonNull android.widget.TextView lengthError, @NonNull android.view.View verifySsnNav, @NonNull android.widget.TextView bodyText, @NonNull android.view.View keyboard, @NonNull android.view.View navBar, @NonNull android.widget.EditText ssnInputField, @NonNull android.widget.TextView hintText, @NonNull android.widget.TextView errorMessage) {
    this.rootView = rootView;
    this.ssnInput = ssnInput;
    this.ssnError = ssnError;
    this.infoTooltipContainer = infoTooltipContainer;
    this.submitButton = submitButton;
    this.lengthError = lengthError;
    this.verifySsnNav = verifySsnNav;
    this.bodyText = bodyText;
    this.keyboard = keyboard;
    this.navBar = navBar;
    this.ssnInputField = ssnInputField;
    this.hintText = hintText;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifySsnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left unattached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifySsnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // and the parent is used only to build layout params. The add below therefore requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.verify_ssn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifySsnBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out here, skipping the return. id keeps the id of that
    // lookup for the message after the block.
    missingId: {
      id = R.id.ssnInput;
      // The result takes the local's declared type; a view with this id but not an EditText throws
      // ClassCastException rather than counting as missing.
      android.widget.EditText ssnInput = ViewBindings.findChildViewById(rootView, id);
      if (ssnInput == null) {
        break missingId;
      }

      id = R.id.ssnError;
      com.eldarix.ui.widget.MessageTextView ssnError = ViewBindings.findChildViewById(rootView, id);
      if (ssnError == null) {
        break missingId;
      }

      id = R.id.infoTooltipContainer;
      android.widget.FrameLayout infoTooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoTooltipContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.lengthError;
      android.widget.TextView lengthError = ViewBindings.findChildViewById(rootView, id);
      if (lengthError == null) {
        break missingId;
      }

      id = R.id.verifySsnNav;
      android.view.View verifySsnNav = ViewBindings.findChildViewById(rootView, id);
      if (verifySsnNav == null) {
        break missingId;
      }

      id = R.id.bodyText;
      android.widget.TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.keyboard;
      android.view.View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // The navBar field is bound to the id nav_bar, not to an id spelled navBar, so renaming
      // either side needs this lookup changed with it.
      id = R.id.nav_bar;
      android.view.View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.ssnInputField;
      android.widget.EditText ssnInputField = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputField == null) {
        break missingId;
      }

      id = R.id.hintText;
      android.widget.TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      android.widget.TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new VerifySsnBinding((android.widget.FrameLayout) rootView, ssnInput, ssnError, infoTooltipContainer, submitButton, lengthError, verifySsnNav, bodyText, keyboard, navBar, ssnInputField, hintText, errorMessage);
    }
    // Example: if only errorMessage is absent, the eleven earlier lookups succeed and id is
    // R.id.errorMessage, the last one checked, so the message ends in id/errorMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
