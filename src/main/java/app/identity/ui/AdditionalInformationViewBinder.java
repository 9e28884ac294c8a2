/*
 * Builds an AdditionalInformationBinding for an AdditionalInformationPage by looking up eighteen
 * required child views by id and failing fast if any is absent. The lookups run strictly in
 * sequence, each nested inside the success of the previous one. The shared id variable always
 * holds the id of the lookup being tried. When every view is found, the page and the views go to
 * the binding constructor in lookup order. When one is null, control falls out of the nesting to a
 * single throw that names that id.
 */
package app.identity.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.binding.AdditionalInformationBinding;
import com.eldarix.auth.implementation.identity.AdditionalInformationPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;
import com.eldarix.validator.ZipCodeFormattedEditText;

import melbevan.ViewIds;
import kotlin.jvm.functions.Function0;

public final class AdditionalInformationViewBinder implements Function0 {
    public final AdditionalInformationPage page;

    /**
     * The page is both the root searched by every lookup and the first argument of the binding.
     */
    public AdditionalInformationViewBinder(AdditionalInformationPage additionalInformationPage) {
        this.page = additionalInformationPage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = AdditionalInformationPage.DEFAULT_FLAG;
        // Id of the view being looked up; named in the error if that view is missing
        int id = ViewIds.additionalInfoAddress1;
        // findChildViewById walks the page's children and returns the first non-null findViewById
        // match among them, or null when no child or descendant carries the id; the page itself is
        // never matched.
        AdditionalInformationPage additionalInformationPage = this.page;
        // Each lookup goes through ViewBindings.findChildViewById with the page. A null result stops the chain and skips
        // every later lookup.
        NonEmptyValidatedEditText nonEmptyValidatedEditText = (NonEmptyValidatedEditText) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
        if (nonEmptyValidatedEditText != null) {
            // id is reassigned before each lookup so that, on failure, it still identifies the
            // view that was not found and not one found earlier.
            id = ViewIds.additionalInfoAddress1Layout;
            // Each cast assumes the layout declares that exact widget class; a view with the right
            // id but another class throws ClassCastException here instead of the
            // NullPointerException at the end.
            AutoTextInputLayout autoTextInputLayout = (AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
            if (autoTextInputLayout != null) {
                // The second address field is cast only to EditText, while the first address line
                // and city use NonEmptyValidatedEditText, so a layout may use any EditText
                // subclass here.
                id = ViewIds.additionalInfoAddress2;
                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                if (editText != null) {
                    id = ViewIds.additionalInfoAddress2Layout;
                    AutoTextInputLayout autoTextInputLayout2 = (AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                    if (autoTextInputLayout2 != null) {
                        // Example: if the authorize text view is absent, the four earlier lookups
                        // succeed, id still equals ViewIds.additionalInfoAuthorize, and the thrown
                        // message names that resource.
                        id = ViewIds.additionalInfoAuthorize;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                        if (textView != null) {
                            id = ViewIds.additionalInfoCity;
                            NonEmptyValidatedEditText nonEmptyValidatedEditText2 = (NonEmptyValidatedEditText) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                            if (nonEmptyValidatedEditText2 != null) {
                                id = ViewIds.additionalInfoCityLayout;
                                AutoTextInputLayout autoTextInputLayout3 = (AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                if (autoTextInputLayout3 != null) {
                                    // The full SSN field and the state field are both cast to
                                    // ExpectedLengthValidatedEditText; the zip field must be a
                                    // ZipCodeFormattedEditText.
                                    id = ViewIds.additionalInfoFullSsn;
                                    ExpectedLengthValidatedEditText expectedLengthValidatedEditText = (ExpectedLengthValidatedEditText) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                    if (expectedLengthValidatedEditText != null) {
                                        id = ViewIds.additionalInfoFullSsnLayout;
                                        AutoTextInputLayout autoTextInputLayout4 = (AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                        if (autoTextInputLayout4 != null) {
                                            // NavBar sits in the middle of the chain, so a missing
                                            // nav bar also stops the lookups for state, submit,
                                            // zip, bodyText and both ComposeViews, and only the
                                            // nav bar id is reported.
                                            id = ViewIds.additionalInfoNav;
                                            NavBar navBar = (NavBar) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                            if (navBar != null) {
                                                id = ViewIds.additionalInfoState;
                                                ExpectedLengthValidatedEditText expectedLengthValidatedEditText2 = (ExpectedLengthValidatedEditText) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                                if (expectedLengthValidatedEditText2 != null) {
                                                    id = ViewIds.additionalInfoStateLayout;
                                                    AutoTextInputLayout autoTextInputLayout5 = (AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                                    if (autoTextInputLayout5 != null) {
                                                        id = ViewIds.additionalInfoSubmit;
                                                        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                                        if (button != null) {
                                                            id = ViewIds.additionalInfoZip;
                                                            ZipCodeFormattedEditText zipCodeFormattedEditText = (ZipCodeFormattedEditText) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                                            if (zipCodeFormattedEditText != null) {
                                                                id = ViewIds.additionalInfoZipLayout;
                                                                AutoTextInputLayout autoTextInputLayout6 = (AutoTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                                                if (autoTextInputLayout6 != null) {
                                                                    // Both ComposeView lookups are required like the
                                                                    // others; either one missing aborts the whole
                                                                    // binding.
                                                                    id = ViewIds.addressSuggestions;
                                                                    ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                                                    if (composeView != null) {
                                                                        // bodyText is looked up after the suggestions view,
                                                                        // so its absence is reported only when all earlier
                                                                        // views exist.
                                                                        id = ViewIds.bodyText;
                                                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                                                        if (textView2 != null) {
                                                                            id = ViewIds.statesDropdown;
                                                                            ComposeView composeView2 = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(additionalInformationPage, id);
                                                                            if (composeView2 != null) {
                                                                                // The arguments follow the lookup order after the
                                                                                // page, so a new required view needs both a new
                                                                                // lookup in this chain and an argument in the
                                                                                // matching position.
                                                                                return new AdditionalInformationBinding(additionalInformationPage, nonEmptyValidatedEditText, autoTextInputLayout, editText, autoTextInputLayout2, textView, nonEmptyValidatedEditText2, autoTextInputLayout3, expectedLengthValidatedEditText, autoTextInputLayout4, navBar, expectedLengthValidatedEditText2, autoTextInputLayout5, button, zipCodeFormattedEditText, autoTextInputLayout6, composeView, textView2, composeView2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so no partial binding is ever returned;
        // getResourceName turns the int id into its resource name for the message and throws
        // Resources.NotFoundException instead if the id has no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(additionalInformationPage.getResources().getResourceName(id)));
    }
}
