/*
 * Holds typed references to the root LinearLayout of layout create_user and fourteen views inside
 * it, each found once by id. Callers either inflate the layout, which then calls bind, or pass an
 * already inflated root to bind directly. bind looks up each id in a fixed order and builds the
 * binding only if every one is found. The first absent id stops the search and is named in a
 * NullPointerException.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/create_user.xml. */
public final class CreateUserBinding implements ViewBinding {
  /**
   * The view passed to bind, returned as is by getRoot; the binding only holds references and
   * never detaches a view.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ProgressBar suffixSpinner;

  @NonNull
  public final android.widget.TextView suffixField;

  @NonNull
  public final android.widget.EditText firstNameInputLayout;

  @NonNull
  public final android.widget.EditText lastNameInputLayout;

  @NonNull
  public final android.widget.EditText emailInputLayout;

  @NonNull
  public final android.widget.EditText dobInputLayout;

  @NonNull
  public final android.widget.EditText dobEditText;

  @NonNull
  public final android.widget.FrameLayout ssnLast4InputLayout;

  @NonNull
  public final android.widget.TextView agreementDisclosure;

  @NonNull
  public final android.widget.TextView emailEditText;

  @NonNull
  public final android.widget.TextView firstNameEditText;

  @NonNull
  public final android.widget.TextView lastNameEditText;

  @NonNull
  public final android.widget.TextView ssnLast4EditText;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navigationBar;

  /**
   * Private, so instances come only from bind, after every argument was found under the root.
   */
  private CreateUserBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ProgressBar suffixSpinner, @NonNull android.widget.TextView suffixField, @NonNull android.widget.EditText firstNameInputLayout, @NonNull android.widget.EditText lastNameInputLayout, @NonNull android.widget.EditText emailInputLayout, @NonNull android.widget.EditText dobInputLayout, @NonNull android.widget.EditText dobEditText, @NonNull android.widget.FrameLayout ssnLast4InputLayout, @NonNull android.widget.TextView agreementDisclosure, @NonNull android.widget.TextView emailEditText, @NonNull android.widget.TextView firstNameEditText, @NonNull android.widget.TextView lastNameEditText, @NonNull android.widget.TextView ssnLast4EditText, @NonNull com.eldarix.navigation.ui.widget.NavBar navigationBar) {
    this.rootView = rootView;
    this.suffixSpinner = suffixSpinner;
    this.suffixField = suffixField;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInputLayout = lastNameInputLayout;
    this.emailInputLayout = emailInputLayout;
    this.dobInputLayout = dobInputLayout;
    this.dobEditText = dobEditText;
    this.ssnLast4InputLayout = ssnLast4InputLayout;
    this.agreementDisclosure = agreementDisclosure;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.ssnLast4EditText = ssnLast4EditText;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params and does not attach it.
    // Attaching is done by hand below, so a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.create_user, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind throws for a missing id, the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateUserBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it is the id that was not found.
    int id;
    // Every null lookup breaks out of this labelled block, and only a full run reaches the return
    // inside it. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.suffixSpinner;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id. The result is cast to the declared type on assignment, so a view
      // of another class under this id throws ClassCastException.
      android.widget.ProgressBar suffixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (suffixSpinner == null) {
        break missingId;
      }

      id = R.id.suffixField;
      android.widget.TextView suffixField = ViewBindings.findChildViewById(rootView, id);
      if (suffixField == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      android.widget.EditText firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      android.widget.EditText lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      android.widget.EditText emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.dobInputLayout;
      android.widget.EditText dobInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobInputLayout == null) {
        break missingId;
      }

      id = R.id.dobEditText;
      android.widget.EditText dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.ssnLast4InputLayout;
      android.widget.FrameLayout ssnLast4InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssnLast4InputLayout == null) {
        break missingId;
      }

      id = R.id.agreementDisclosure;
      android.widget.TextView agreementDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (agreementDisclosure == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      android.widget.TextView emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      android.widget.TextView firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      android.widget.TextView lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.ssnLast4EditText;
      android.widget.TextView ssnLast4EditText = ViewBindings.findChildViewById(rootView, id);
      if (ssnLast4EditText == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      com.eldarix.navigation.ui.widget.NavBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CreateUserBinding((android.widget.LinearLayout) rootView, suffixSpinner, suffixField, firstNameInputLayout, lastNameInputLayout, emailInputLayout, dobInputLayout, dobEditText, ssnLast4InputLayout, agreementDisclosure, emailEditText, firstNameEditText, lastNameEditText, ssnLast4EditText, navigationBar);
    }
    // getResourceName turns the numeric id into its full resource name. For a missing suffixField,
    // the message ends in id/suffixField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
