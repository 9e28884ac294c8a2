/*
 * Binds an address form layout whose LinearLayout root holds ten required children: two TextViews,
 * four ValidatedTextFields, an EditText, a NavBar, a Button and a plain View. Both inflate
 * overloads feed bind, which checks the ten IDs one at a time and throws on the first missing one.
 * Only when all ten resolve does it cast the root and call the private constructor, so each field
 * is non-null in any instance.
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

/** View binding of layout/new_address.xml. */
public final class NewAddressBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView disclosureText;

  @NonNull
  public final app.textfield2.ValidatedTextField addressLine1Input;

  /**
   * Typed as a plain EditText, not the ValidatedTextField type used by the four other inputs.
   */
  @NonNull
  public final android.widget.EditText addressLine2Input;

  @NonNull
  public final app.textfield2.ValidatedTextField cityInput;

  @NonNull
  public final app.textfield2.ValidatedTextField stateInput;

  @NonNull
  public final app.textfield2.ValidatedTextField zipInput;

  /**
   * Its ID is R.id.nav_bar in snake case, while the field name is in camel case. Renaming either
   * one means changing the lookup in bind as well.
   */
  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  @NonNull
  public final android.widget.Button submitButton;

  /**
   * Held as plain View, so any widget under this ID passes the lookup.
   */
  @NonNull
  public final android.view.View previousAddressInfo;

  @NonNull
  public final android.widget.TextView bodyText;

  /**
   * Private, so instances come only from bind, after all ten lookups have passed.
   */
  private NewAddressBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView disclosureText, @NonNull app.textfield2.ValidatedTextField addressLine1Input, @NonNull android.widget.EditText addressLine2Input, @NonNull app.textfield2.ValidatedTextField cityInput, @NonNull app.textfield2.ValidatedTextField stateInput, @NonNull app.textfield2.ValidatedTextField zipInput, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull android.widget.Button submitButton, @NonNull android.view.View previousAddressInfo, @NonNull android.widget.TextView bodyText) {
    this.rootView = rootView;
    this.disclosureText = disclosureText;
    this.addressLine1Input = addressLine1Input;
    this.addressLine2Input = addressLine2Input;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.navBar = navBar;
    this.submitButton = submitButton;
    this.previousAddressInfo = previousAddressInfo;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind receives the form's own root. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAddressBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the exception names the first gap. For example, if the first
    // four inputs are found but the state field is not, it names R.id.stateInput.
    int id;
    missingId: {
      id = R.id.disclosureText;
      android.widget.TextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }

      id = R.id.addressLine1Input;
      app.textfield2.ValidatedTextField addressLine1Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Input == null) {
        break missingId;
      }

      id = R.id.addressLine2Input;
      android.widget.EditText addressLine2Input = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Input == null) {
        break missingId;
      }

      id = R.id.cityInput;
      app.textfield2.ValidatedTextField cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.stateInput;
      app.textfield2.ValidatedTextField stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.zipInput;
      app.textfield2.ValidatedTextField zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      // The only lookup here whose ID name differs from its field name.
      id = R.id.nav_bar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.previousAddressInfo;
      android.view.View previousAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (previousAddressInfo == null) {
        break missingId;
      }

      id = R.id.bodyText;
      android.widget.TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The cast comes after all ten lookups. A root of another ViewGroup type that holds every
      // child fails here with ClassCastException.
      return new NewAddressBinding((android.widget.LinearLayout) rootView, disclosureText, addressLine1Input, addressLine2Input, cityInput, stateInput, zipInput, navBar, submitButton, previousAddressInfo, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
