/*
 * Holds the new address page and the views it uses: input fields with their layouts, texts, the
 * nav bar, the submit button, and Compose hosts for suggestions and the state dropdown. Unlike the
 * inflating bindings in this document, it has neither inflate nor bind; a caller finds the views
 * and passes them to the public constructor, and the binding just keeps them. getRoot returns the
 * page itself.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;
import com.eldarix.validator.ZipCodeFormattedEditText;

/**
 * View binding of layout/new_address_page.xml: the new address page and its views, as
 * app.identity.ui.NewAddressBindingFactory looks them up (the help text is the previous-address
 * note, the sub text the body).
 */
public final class NewAddressPageBinding implements ViewBinding {
  @NonNull
  private final NewAddressPage rootView;
  /**
   * This and the fields below carry no nullness annotation, and the constructor checks none, so a
   * caller that passes null leaves that field null.
   */
  public final ComposeView suggestionsFrame;
  public final TextView disclosureText;
  /**
   * Each required text input is paired with its own AutoTextInputLayout field, as are the optional
   * second line, state and zip.
   */
  public final NonEmptyValidatedEditText addressLine1Input;
  public final AutoTextInputLayout addressLine1Layout;
  /**
   * The second address line is a plain EditText, while line one and the city use the non-empty
   * validated type.
   */
  public final EditText addressLine2Input;
  public final AutoTextInputLayout addressLine2Layout;
  public final NonEmptyValidatedEditText cityInput;
  public final AutoTextInputLayout cityLayout;
  public final TextView previousAddressInfo;
  public final NavBar navBar;
  /**
   * The state field is a length-checked input, and statesDropdown is a separate Compose host shown
   * with it.
   */
  public final ExpectedLengthValidatedEditText stateInput;
  public final AutoTextInputLayout stateLayout;
  public final TextView bodyText;
  public final Button submitButton;
  /**
   * Zip input uses the zip-code formatting EditText.
   */
  public final ZipCodeFormattedEditText zipInput;
  public final AutoTextInputLayout zipLayout;
  public final ComposeView statesDropdown;

  /**
   * Public, unlike the other bindings' private constructors, because nothing in this class builds
   * it.
   */
  public NewAddressPageBinding(@NonNull NewAddressPage rootView, ComposeView suggestionsFrame,
      TextView disclosureText, NonEmptyValidatedEditText addressLine1Input,
      AutoTextInputLayout addressLine1Layout, EditText addressLine2Input,
      AutoTextInputLayout addressLine2Layout, NonEmptyValidatedEditText cityInput,
      AutoTextInputLayout cityLayout, TextView previousAddressInfo, NavBar navBar,
      ExpectedLengthValidatedEditText stateInput, AutoTextInputLayout stateLayout, TextView bodyText,
      Button submitButton, ZipCodeFormattedEditText zipInput, AutoTextInputLayout zipLayout,
      ComposeView statesDropdown) {
    this.rootView = rootView;
    this.suggestionsFrame = suggestionsFrame;
    this.disclosureText = disclosureText;
    this.addressLine1Input = addressLine1Input;
    this.addressLine1Layout = addressLine1Layout;
    this.addressLine2Input = addressLine2Input;
    this.addressLine2Layout = addressLine2Layout;
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.previousAddressInfo = previousAddressInfo;
    this.navBar = navBar;
    this.stateInput = stateInput;
    this.stateLayout = stateLayout;
    this.bodyText = bodyText;
    this.submitButton = submitButton;
    this.zipInput = zipInput;
    this.zipLayout = zipLayout;
    this.statesDropdown = statesDropdown;
  }

  @Override
  @NonNull
  public NewAddressPage getRoot() {
    // Typed as NewAddressPage, so callers get the page class without a cast.
    return rootView;
  }
}
