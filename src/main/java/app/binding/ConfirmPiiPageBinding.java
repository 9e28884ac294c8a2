/*
 * Holds the personal-details confirmation page's views, from name, suffix and previous-name fields
 * to SSN, date of birth, privacy text and submit button. bind resolves each id through find, which
 * throws NullPointerException with the id's resource name on the first null. It passes twenty-one
 * of the views to the constructor and sets the disclaimer text afterwards. Several fields hold
 * views whose ids differ from their field names; the comments on those fields give the id that
 * bind stores there.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.eldarix.central.R;

import com.eldarix.auth.implementation.identity.ConfirmPiiPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.BirthDateFormattedEditText;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;

public final class ConfirmPiiPageBinding {
    /**
     * Holds the view with id confirmPiiNameWrap.
     */
    public final LinearLayout addressContainer;
    /**
     * Holds the view with id confirmPiiLastName.
     */
    public final NonEmptyValidatedEditText addressEditText;
    /**
     * Holds the view with id confirmPiiLastNameWrap.
     */
    public final AutoTextInputLayout addressLayout;
    /**
     * Holds the view with id confirmPiiPrevFirstName.
     */
    public final NonEmptyValidatedEditText cityEditText;
    public final BirthDateFormattedEditText birthDateEditText;
    public final AutoTextInputLayout birthDateLayout;
    /**
     * Holds the view with id confirmPiiPrevSuffixSpinner.
     */
    public final Spinner countrySpinner;
    /**
     * Holds the view with id confirmPiiPrevNameWrap.
     */
    public final LinearLayout formContainer;
    /**
     * Holds the view with id confirmPiiFullSsn.
     */
    public final ExpectedLengthValidatedEditText lastFourEditText;
    /**
     * Holds the view with id confirmPiiFullSsnWrap.
     */
    public final AutoTextInputLayout lastFourLayout;
    /**
     * Holds the view with id confirmPiiSuffixWrap.
     */
    public final AutoTextInputLayout emailLayout;
    public final NonEmptyValidatedEditText firstNameEditText;
    public final AutoTextInputLayout firstNameLayout;
    public final TextView errorText;
    /**
     * Holds the view with id confirmPiiSuffixSpinner.
     */
    public final Spinner stateSpinner;
    /**
     * Holds the view with id confirmPiiBody.
     */
    public final TextView titleText;
    public final NavBar navBar;
    /**
     * Holds the view with id confirmPiiPrevLastName.
     */
    public final NonEmptyValidatedEditText zipEditText;
    /**
     * Holds the view with id confirmPiiPrevSuffix.
     */
    public final EditText phoneEditText;
    public final Button submitButton;
    /**
     * Holds the view with id confirmPiiSuffix.
     */
    public final EditText emailEditText;
    /**
     * Neither final nor a constructor parameter: bind assigns it after construction, so a binding
     * built with the constructor alone leaves it null.
     */
    public TextView confirmPiiPrivacyAndSecurityDisclaimer;

    /**
     * Views are matched to fields by position. Several parameters share a type (five
     * AutoTextInputLayouts, four NonEmptyValidatedEditTexts), so swapping two arguments of the
     * same type still compiles but fills the wrong fields. The page argument is not stored.
     */
    public ConfirmPiiPageBinding(ConfirmPiiPage confirmPiiPage, Spinner spinner, TextView textView, BirthDateFormattedEditText birthDateFormattedEditText, AutoTextInputLayout autoTextInputLayout, NonEmptyValidatedEditText nonEmptyValidatedEditText, AutoTextInputLayout autoTextInputLayout2, ExpectedLengthValidatedEditText expectedLengthValidatedEditText, AutoTextInputLayout autoTextInputLayout3, NonEmptyValidatedEditText nonEmptyValidatedEditText2, AutoTextInputLayout autoTextInputLayout4, LinearLayout linearLayout, NavBar navBar, NonEmptyValidatedEditText nonEmptyValidatedEditText3, NonEmptyValidatedEditText nonEmptyValidatedEditText4, LinearLayout linearLayout2, EditText editText, Spinner spinner2, TextView textView2, Button button, EditText editText2, AutoTextInputLayout autoTextInputLayout5) {
        this.stateSpinner = spinner;
        this.titleText = textView;
        this.birthDateEditText = birthDateFormattedEditText;
        this.birthDateLayout = autoTextInputLayout;
        this.firstNameEditText = nonEmptyValidatedEditText;
        this.firstNameLayout = autoTextInputLayout2;
        this.lastFourEditText = expectedLengthValidatedEditText;
        this.lastFourLayout = autoTextInputLayout3;
        this.addressEditText = nonEmptyValidatedEditText2;
        this.addressLayout = autoTextInputLayout4;
        this.addressContainer = linearLayout;
        this.navBar = navBar;
        this.cityEditText = nonEmptyValidatedEditText3;
        this.zipEditText = nonEmptyValidatedEditText4;
        this.formContainer = linearLayout2;
        this.phoneEditText = editText;
        this.countrySpinner = spinner2;
        this.errorText = textView2;
        this.submitButton = button;
        this.emailEditText = editText2;
        this.emailLayout = autoTextInputLayout5;
    }

    /**
     * Looks up the page's views by their ids (the suffix and previous-name fields, SSN, date of birth,
     * privacy text); fails naming the first one missing.
     */
    public static ConfirmPiiPageBinding bind(ConfirmPiiPage page) {
        // Each find call fails fast, so lookups run in this order and the first missing id here is
        // the one the exception names.
        Spinner stateSpinner = find(page, R.id.confirmPiiSuffixSpinner);
        TextView titleText = find(page, R.id.confirmPiiBody);
        BirthDateFormattedEditText birthDateEditText = find(page, R.id.confirmPiiDob);
        AutoTextInputLayout birthDateLayout = find(page, R.id.confirmPiiDobWrap);
        NonEmptyValidatedEditText firstNameEditText = find(page, R.id.confirmPiiFirstName);
        AutoTextInputLayout firstNameLayout = find(page, R.id.confirmPiiFirstNameWrap);
        ExpectedLengthValidatedEditText lastFourEditText = find(page, R.id.confirmPiiFullSsn);
        AutoTextInputLayout lastFourLayout = find(page, R.id.confirmPiiFullSsnWrap);
        NonEmptyValidatedEditText addressEditText = find(page, R.id.confirmPiiLastName);
        AutoTextInputLayout addressLayout = find(page, R.id.confirmPiiLastNameWrap);
        LinearLayout addressContainer = find(page, R.id.confirmPiiNameWrap);
        NavBar navBar = find(page, R.id.confirmPiiNav);
        NonEmptyValidatedEditText cityEditText = find(page, R.id.confirmPiiPrevFirstName);
        NonEmptyValidatedEditText zipEditText = find(page, R.id.confirmPiiPrevLastName);
        LinearLayout formContainer = find(page, R.id.confirmPiiPrevNameWrap);
        EditText phoneEditText = find(page, R.id.confirmPiiPrevSuffix);
        Spinner countrySpinner = find(page, R.id.confirmPiiPrevSuffixSpinner);
        TextView errorText = find(page, R.id.errorText);
        Button submitButton = find(page, R.id.confirmPiiSubmit);
        EditText emailEditText = find(page, R.id.confirmPiiSuffix);
        AutoTextInputLayout emailLayout = find(page, R.id.confirmPiiSuffixWrap);
        // The constructor's argument order must match its parameter list exactly, since most
        // values can only be told apart by position.
        ConfirmPiiPageBinding binding = new ConfirmPiiPageBinding(page, stateSpinner, titleText, birthDateEditText, birthDateLayout, firstNameEditText, firstNameLayout, lastFourEditText, lastFourLayout, addressEditText, addressLayout, addressContainer, navBar, cityEditText, zipEditText, formContainer, phoneEditText, countrySpinner, errorText, submitButton, emailEditText, emailLayout);
        // Looked up after construction because the constructor has no slot for it. If this id is
        // missing, the partly built binding is dropped and the exception propagates.
        binding.confirmPiiPrivacyAndSecurityDisclaimer = find(page, R.id.confirmPiiPrivacyAndSecurityDisclaimer);
        return binding;
    }

    /**
     * Generic in the view type, so callers assign the result without writing a cast. The type is
     * checked at each call site's assignment, where a view of another type throws
     * ClassCastException.
     */
    private static <V extends android.view.View> V find(ConfirmPiiPage page, int id) {
        V view = androidx.viewbinding.ViewBindings.findChildViewById(page, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(id)));
        }
        return view;
    }
}
