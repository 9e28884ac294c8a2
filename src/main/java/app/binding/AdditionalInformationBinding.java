/*
 * Gives the additional-information page typed access to eighteen of its child views. bind looks
 * each view up by id under the page, in a fixed order, and passes the results positionally to the
 * constructor, which stores them in public final fields. When an id is missing, bind throws a
 * NullPointerException naming that id's resource, so a finished binding never holds a null view.
 * The page is used only for the lookups.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.eldarix.auth.implementation.identity.AdditionalInformationPage;
import com.eldarix.central.R;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;
import com.eldarix.validator.ZipCodeFormattedEditText;

/**
 * Holds typed references to the additional-information form's child views (layout
 * additional_information_page). The page argument is not stored.
 */
public final class AdditionalInformationBinding {
    public final NonEmptyValidatedEditText addressLine1Field;
    public final AutoTextInputLayout addressLine1Layout;
    /**
     * The only input here typed as a plain EditText; the other text inputs are validated or
     * formatted subclasses.
     */
    public final EditText addressLine2Field;
    public final AutoTextInputLayout addressLine2Layout;
    public final TextView additionalInfoAuthorize;
    public final NonEmptyValidatedEditText cityField;
    public final AutoTextInputLayout cityLayout;
    /**
     * Typed for an expected length, the same type as the state field.
     */
    public final ExpectedLengthValidatedEditText ssnField;
    public final AutoTextInputLayout ssnLayout;
    public final NavBar navBar;
    public final ExpectedLengthValidatedEditText stateField;
    public final AutoTextInputLayout stateLayout;
    public final Button continueButton;
    /**
     * A field type that formats the zip code as it is typed.
     */
    public final ZipCodeFormattedEditText zipcodeField;
    public final AutoTextInputLayout zipcodeLayout;
    /**
     * Together with statesDropdownView, this hosts Compose content inside the view-based layout.
     */
    public final ComposeView addressSuggestionsView;
    public final TextView bodyText;
    public final ComposeView statesDropdownView;

    /**
     * Mapping is positional, in the alphabetical order of the layout's ids: the address lines,
     * authorization text, city, full SSN, nav bar, state, submit button and zip code fields (each
     * field followed by its layout), then addressSuggestions, bodyText and statesDropdown.
     */
    public AdditionalInformationBinding(AdditionalInformationPage page, NonEmptyValidatedEditText addressLine1Field, AutoTextInputLayout addressLine1Layout, EditText addressLine2Field, AutoTextInputLayout addressLine2Layout, TextView additionalInfoAuthorize, NonEmptyValidatedEditText cityField, AutoTextInputLayout cityLayout, ExpectedLengthValidatedEditText ssnField, AutoTextInputLayout ssnLayout, NavBar navBar, ExpectedLengthValidatedEditText stateField, AutoTextInputLayout stateLayout, Button continueButton, ZipCodeFormattedEditText zipcodeField, AutoTextInputLayout zipcodeLayout, ComposeView addressSuggestionsView, TextView bodyText, ComposeView statesDropdownView) {
        // Arguments land by position: the tenth one after page, find(page,
        // R.id.additionalInfoNav), becomes navBar.
        this.addressLine1Field = addressLine1Field;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine2Field = addressLine2Field;
        this.addressLine2Layout = addressLine2Layout;
        this.additionalInfoAuthorize = additionalInfoAuthorize;
        this.cityField = cityField;
        this.cityLayout = cityLayout;
        this.ssnField = ssnField;
        this.ssnLayout = ssnLayout;
        this.navBar = navBar;
        this.stateField = stateField;
        this.stateLayout = stateLayout;
        this.continueButton = continueButton;
        this.zipcodeField = zipcodeField;
        this.zipcodeLayout = zipcodeLayout;
        this.addressSuggestionsView = addressSuggestionsView;
        this.bodyText = bodyText;
        this.statesDropdownView = statesDropdownView;
    }

    /** Looks up the page's views by their ids; fails naming the first one missing. */
    public static AdditionalInformationBinding bind(AdditionalInformationPage page) {
        // Java evaluates the arguments left to right, so the first id missing in this order is the
        // one named. V is inferred from each constructor parameter's type, so a view of the wrong
        // class fails with ClassCastException here rather than inside find.
        return new AdditionalInformationBinding(page, find(page, R.id.additionalInfoAddress1),
                find(page, R.id.additionalInfoAddress1Layout), find(page, R.id.additionalInfoAddress2),
                find(page, R.id.additionalInfoAddress2Layout), find(page, R.id.additionalInfoAuthorize),
                find(page, R.id.additionalInfoCity), find(page, R.id.additionalInfoCityLayout),
                find(page, R.id.additionalInfoFullSsn), find(page, R.id.additionalInfoFullSsnLayout),
                find(page, R.id.additionalInfoNav), find(page, R.id.additionalInfoState),
                find(page, R.id.additionalInfoStateLayout), find(page, R.id.additionalInfoSubmit),
                find(page, R.id.additionalInfoZip), find(page, R.id.additionalInfoZipLayout),
                find(page, R.id.addressSuggestions), find(page, R.id.bodyText), find(page, R.id.statesDropdown));
    }

    private static <V extends View> V find(AdditionalInformationPage page, int id) {
        // Searches the page's children and their descendants for the id, and returns null when
        // none matches.
        V view = ViewBindings.findChildViewById(page, id);
        if (view == null) {
            // getResourceName turns the integer id into its type/name form, so the message names
            // the layout id rather than a number.
            throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(id)));
        }
        // Never null from this point.
        return view;
    }
}
