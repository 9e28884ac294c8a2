package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldarix.auth.implementation.login.CreateUserPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.components.checkbox.AffirmCheckbox;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.BirthDateFormattedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;
import com.eldarix.validator.SsnLastFourFormattedEditText;

/**
 * Holds typed references to the sign-up form's child views. The page argument is not stored.
 */
public final class CreateUserPageBinding {
    public final BirthDateFormattedEditText birthDateEditText;
    public final AutoTextInputLayout birthDateLayout;
    public final Spinner countrySpinner;
    public final TextView emailLabelText;
    public final NonEmptyValidatedEditText firstNameEditText;
    public final AutoTextInputLayout firstNameLayout;
    public final TextView errorText;
    public final Button submitButton;
    public final EditText phoneEditText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AffirmCheckbox termsCheckbox;
    public final ConstraintLayout rootLayout;
    public final NonEmptyValidatedEditText lastNameEditText;
    public final AutoTextInputLayout lastNameLayout;
    public final NonEmptyValidatedEditText passwordEditText;
    public final AutoTextInputLayout passwordLayout;
    public final AffirmCheckbox marketingCheckbox;
    public final NavBar navBar;
    public final SsnLastFourFormattedEditText ssnEditText;
    public final AutoTextInputLayout ssnLayout;

    /**
     * Mapping is positional, and many arguments share a type. The TextViews map in order to title,
     * subtitle, email label and error text. The first AffirmCheckbox is terms and the second is
     * marketing. The NonEmptyValidatedEditText arguments are first name, last name and password,
     * each followed by its AutoTextInputLayout. The fifth layout belongs to the SSN field.
     */
    public CreateUserPageBinding(CreateUserPage createUserPage, TextView textView, TextView textView2, AffirmCheckbox affirmCheckbox, ConstraintLayout constraintLayout, TextView textView3, BirthDateFormattedEditText birthDateFormattedEditText, AutoTextInputLayout autoTextInputLayout, NonEmptyValidatedEditText nonEmptyValidatedEditText, AutoTextInputLayout autoTextInputLayout2, NonEmptyValidatedEditText nonEmptyValidatedEditText2, AutoTextInputLayout autoTextInputLayout3, NonEmptyValidatedEditText nonEmptyValidatedEditText3, AutoTextInputLayout autoTextInputLayout4, AffirmCheckbox affirmCheckbox2, NavBar navBar, SsnLastFourFormattedEditText ssnLastFourFormattedEditText, AutoTextInputLayout autoTextInputLayout5, TextView textView4, Button button, EditText editText, Spinner spinner) {
        this.titleText = textView;
        this.subtitleText = textView2;
        this.termsCheckbox = affirmCheckbox;
        this.rootLayout = constraintLayout;
        this.emailLabelText = textView3;
        this.birthDateEditText = birthDateFormattedEditText;
        this.birthDateLayout = autoTextInputLayout;
        this.firstNameEditText = nonEmptyValidatedEditText;
        this.firstNameLayout = autoTextInputLayout2;
        this.lastNameEditText = nonEmptyValidatedEditText2;
        this.lastNameLayout = autoTextInputLayout3;
        this.passwordEditText = nonEmptyValidatedEditText3;
        this.passwordLayout = autoTextInputLayout4;
        this.marketingCheckbox = affirmCheckbox2;
        this.navBar = navBar;
        this.ssnEditText = ssnLastFourFormattedEditText;
        this.ssnLayout = autoTextInputLayout5;
        this.errorText = textView4;
        this.submitButton = button;
        this.phoneEditText = editText;
        this.countrySpinner = spinner;
    }
}
