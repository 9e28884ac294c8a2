/*
 * Gives typed access to the views of the ssn_4_page layout. inflate builds the view tree from
 * R.layout.ssn_4_page and passes its root to bind. bind looks up seven required child views by id
 * and stores them, with the root, in an immutable holder. Callers either inflate a fresh tree or
 * call bind on a view they already hold. Either way, a holder is returned only when every id
 * resolves and the root is a LinearLayout; a missing id ends in a NullPointerException that names
 * it.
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

/** View binding of layout/ssn_4_page.xml. */
public final class Ssn4PageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root to that class before constructing the holder.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText ssnInputField;

  @NonNull
  public final android.widget.TextView ssnInputHint;

  @NonNull
  public final android.view.View ssnInputWrap;

  @NonNull
  public final android.view.View navbarView;

  @NonNull
  public final android.view.View keyboard;

  @NonNull
  public final android.widget.Button submitSsnButton;

  @NonNull
  public final android.widget.TextView bodyText;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind, because three parameters share the plain View type and a swap would still
   * compile.
   */
  private Ssn4PageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText ssnInputField, @NonNull android.widget.TextView ssnInputHint, @NonNull android.view.View ssnInputWrap, @NonNull android.view.View navbarView, @NonNull android.view.View keyboard, @NonNull android.widget.Button submitSsnButton, @NonNull android.widget.TextView bodyText) {
    this.rootView = rootView;
    this.ssnInputField = ssnInputField;
    this.ssnInputHint = ssnInputHint;
    this.ssnInputWrap = ssnInputWrap;
    this.navbarView = navbarView;
    this.keyboard = keyboard;
    this.submitSsnButton = submitSsnButton;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ssn4PageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ssn4PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not the parent. The parent is still passed so its layout params apply. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ssn_4_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ssn4PageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id tried last, so the error names the first missing view in this lookup order.
    missingId: {
      id = R.id.ssnInputField;
      // The lookup result is generic and cast on assignment, so a view with this id that is not an
      // EditText throws ClassCastException here.
      android.widget.EditText ssnInputField = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputField == null) {
        break missingId;
      }

      id = R.id.ssnInputHint;
      android.widget.TextView ssnInputHint = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputHint == null) {
        break missingId;
      }

      id = R.id.ssnInputWrap;
      android.view.View ssnInputWrap = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputWrap == null) {
        break missingId;
      }

      id = R.id.navbarView;
      android.view.View navbarView = ViewBindings.findChildViewById(rootView, id);
      if (navbarView == null) {
        break missingId;
      }

      id = R.id.keyboard;
      android.view.View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.submitSsnButton;
      android.widget.Button submitSsnButton = ViewBindings.findChildViewById(rootView, id);
      if (submitSsnButton == null) {
        break missingId;
      }

      id = R.id.bodyText;
      android.widget.TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new Ssn4PageBinding((android.widget.LinearLayout) rootView, ssnInputField, ssnInputHint, ssnInputWrap, navbarView, keyboard, submitSsnButton, bodyText);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
