/*
 * Collects the sign-up form's twenty-one child views, from name, email, date of birth and SSN
 * fields to the consent checkboxes, disclosures and submit button. bind resolves every id through
 * find, which throws on the first null, and passes the results straight to the constructor. The
 * argument order in bind must match the constructor's parameter order. Java evaluates the
 * arguments left to right, so missing views are reported in that order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.eldarix.central.R;

import com.eldarix.auth.implementation.login.CreateUserPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.components.checkbox.AffirmCheckbox;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.BirthDateFormattedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;
import com.eldarix.validator.SsnLastFourFormattedEditText;

/**
 * Holds typed references to the sign-up form's child views (layout create_user_page). The page
 * argument is not stored.
 */
public final class CreateUserPageBinding {
    public final TextView agreementDisclosure;
    public final TextView caAgreement;
    /**
     * Holds the view with id caAgreementCheckBox.
     */
    public final AffirmCheckbox termsCheckbox;
    /**
     * Holds the view with id caDisclosure.
     */
    public final ConstraintLayout caDisclosureLayout;
    public final TextView caMarketingDisclosure;
    public final BirthDateFormattedEditText birthDateEditText;
    public final AutoTextInputLayout birthDateLayout;
    public final NonEmptyValidatedEditText emailEditText;
    public final AutoTextInputLayout emailLayout;
    public final NonEmptyValidatedEditText firstNameEditText;
    public final AutoTextInputLayout firstNameLayout;
    public final NonEmptyValidatedEditText lastNameEditText;
    public final AutoTextInputLayout lastNameLayout;
    public final AffirmCheckbox marketingCheckbox;
    public final NavBar navBar;
    /**
     * Holds the view with id ssnLast4EditText, a field typed to the last-four SSN input.
     */
    public final SsnLastFourFormattedEditText ssnEditText;
    public final AutoTextInputLayout ssnLayout;
    public final TextView subHeader;
    public final Button submitButton;
    /**
     * Stored alongside suffixSpinner; both are always looked up and kept.
     */
    public final EditText suffixEditText;
    public final Spinner suffixSpinner;

    /**
     * Mapping is positional, in the alphabetical order of the layout's ids: agreementDisclosure,
     * caAgreement, caAgreementCheckBox (the terms box), caDisclosure, caMarketingDisclosure, the
     * date of birth, email, first and last name fields each followed by its wrap, marketingCheckBox,
     * navbarView, the SSN field and its wrap, subHeader, submitNewUserButton, suffixEditText and
     * suffixSpinner.
     */
    public CreateUserPageBinding(CreateUserPage createUserPage, TextView textView, TextView textView2, AffirmCheckbox affirmCheckbox, ConstraintLayout constraintLayout, TextView textView3, BirthDateFormattedEditText birthDateFormattedEditText, AutoTextInputLayout autoTextInputLayout, NonEmptyValidatedEditText nonEmptyValidatedEditText, AutoTextInputLayout autoTextInputLayout2, NonEmptyValidatedEditText nonEmptyValidatedEditText2, AutoTextInputLayout autoTextInputLayout3, NonEmptyValidatedEditText nonEmptyValidatedEditText3, AutoTextInputLayout autoTextInputLayout4, AffirmCheckbox affirmCheckbox2, NavBar navBar, SsnLastFourFormattedEditText ssnLastFourFormattedEditText, AutoTextInputLayout autoTextInputLayout5, TextView textView4, Button button, EditText editText, Spinner spinner) {
        this.agreementDisclosure = textView;
        this.caAgreement = textView2;
        this.termsCheckbox = affirmCheckbox;
        this.caDisclosureLayout = constraintLayout;
        this.caMarketingDisclosure = textView3;
        this.birthDateEditText = birthDateFormattedEditText;
        this.birthDateLayout = autoTextInputLayout;
        this.emailEditText = nonEmptyValidatedEditText;
        this.emailLayout = autoTextInputLayout2;
        this.firstNameEditText = nonEmptyValidatedEditText2;
        this.firstNameLayout = autoTextInputLayout3;
        this.lastNameEditText = nonEmptyValidatedEditText3;
        this.lastNameLayout = autoTextInputLayout4;
        this.marketingCheckbox = affirmCheckbox2;
        this.navBar = navBar;
        this.ssnEditText = ssnLastFourFormattedEditText;
        this.ssnLayout = autoTextInputLayout5;
        this.subHeader = textView4;
        this.submitButton = button;
        this.suffixEditText = editText;
        this.suffixSpinner = spinner;
    }

    /** Looks up the page's views by their ids; fails naming the first one missing. */
    public static CreateUserPageBinding bind(CreateUserPage page) {
        // Arguments are evaluated left to right, so the first missing id in this list is the one
        // named. Each find call's type parameter is inferred from the matching constructor
        // parameter. A layout view of another type therefore throws ClassCastException at that
        // argument instead of being stored.
        return new CreateUserPageBinding(page, find(page, R.id.agreementDisclosure), find(page, R.id.caAgreement),
                find(page, R.id.caAgreementCheckBox), find(page, R.id.caDisclosure), find(page, R.id.caMarketingDisclosure),
                find(page, R.id.dobEditText), find(page, R.id.dobEditTextWrap), find(page, R.id.emailEditText),
                find(page, R.id.emailEditTextWrap), find(page, R.id.firstNameEditText), find(page, R.id.firstNameEditTextWrap),
                find(page, R.id.lastNameEditText), find(page, R.id.lastNameEditTextWrap), find(page, R.id.marketingCheckBox),
                find(page, R.id.navbarView), find(page, R.id.ssnLast4EditText), find(page, R.id.ssnLast4EditTextWrap),
                find(page, R.id.subHeader), find(page, R.id.submitNewUserButton), find(page, R.id.suffixEditText),
                find(page, R.id.suffixSpinner));
    }

    /**
     * Returns the view, or throws NullPointerException whose message appends the full resource
     * name from getResourceName (package, type and entry) for the missing id.
     */
    private static <V extends View> V find(CreateUserPage page, int id) {
        V view = ViewBindings.findChildViewById(page, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(id)));
        }
        return view;
    }
}
