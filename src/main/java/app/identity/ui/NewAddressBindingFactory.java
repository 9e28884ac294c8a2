/*
 * Function0 that builds a NewAddressPageBinding for its page by looking up seventeen required
 * child views in a fixed order, from the address suggestions frame to the states dropdown. Each
 * lookup sits inside the previous one's null check, and id is set to the next view just before it
 * is searched. So when a lookup returns null, control drops out of every nesting level with id
 * naming that view. A binding is returned only when all lookups succeed.
 */
package app.identity.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import binding.NewAddressPageBinding;
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;
import com.eldarix.validator.ZipCodeFormattedEditText;
import melbevan.ViewIds;
import views.ViewFinder;

import kotlin.jvm.functions.Function0;

// Looks up the page's views and binds them; a missing view throws with its resource name
public final class NewAddressBindingFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Seeded with the first view's id so that a null from the very first lookup still reports
        // the right resource.
        int id = ViewIds.addressSuggestions;
        // Every lookup below is given this page as the root to search.
        final NewAddressPage page = this.page;

        // Each cast assumes the id maps to a view of that type; a view of another type fails with
        // ClassCastException, not with the missing-view error below.
        ComposeView suggestionsFrame = (ComposeView)ViewFinder.findChildViewById(ViewIds.addressSuggestions, page);
        if (suggestionsFrame != null) {
            id = ViewIds.agreementDisclosure;
            TextView agreementDisclosure = (TextView)ViewFinder.findChildViewById(id, page);
            if (agreementDisclosure != null) {
                // Required text fields and their input layouts follow in pairs, field first, so
                // when both are absent the field is the one reported.
                id = ViewIds.newAddressAddress1;
                NonEmptyValidatedEditText newAddressAddress1 = (NonEmptyValidatedEditText)ViewFinder.findChildViewById(id, page);
                if (newAddressAddress1 != null) {
                    id = ViewIds.newAddressAddress1Layout;
                    AutoTextInputLayout newAddressAddress1Layout = (AutoTextInputLayout)ViewFinder.findChildViewById(id, page);
                    if (newAddressAddress1Layout != null) {
                        id = ViewIds.newAddressAddress2;
                        EditText newAddressAddress2 = (EditText)ViewFinder.findChildViewById(id, page);
                        if (newAddressAddress2 != null) {
                            id = ViewIds.newAddressAddress2Layout;
                            AutoTextInputLayout newAddressAddress2Layout = (AutoTextInputLayout)ViewFinder.findChildViewById(id, page);
                            if (newAddressAddress2Layout != null) {
                                id = ViewIds.newAddressCity;
                                NonEmptyValidatedEditText newAddressCity = (NonEmptyValidatedEditText)ViewFinder.findChildViewById(id, page);
                                if (newAddressCity != null) {
                                    id = ViewIds.newAddressCityLayout;
                                    AutoTextInputLayout newAddressCityLayout = (AutoTextInputLayout)ViewFinder.findChildViewById(id, page);
                                    if (newAddressCityLayout != null) {
                                        id = ViewIds.newAddressHelpTxt;
                                        TextView newAddressHelpText = (TextView)ViewFinder.findChildViewById(id, page);
                                        if (newAddressHelpText != null) {
                                            // The navigation bar sits between the help text and
                                            // the state field; reordering these steps changes
                                            // which view is reported when several are missing.
                                            id = ViewIds.newAddressNav;
                                            NavBar newAddressNav = (NavBar)ViewFinder.findChildViewById(id, page);
                                            if (newAddressNav != null) {
                                                id = ViewIds.newAddressState;
                                                ExpectedLengthValidatedEditText newAddressState = (ExpectedLengthValidatedEditText)ViewFinder.findChildViewById(id, page);
                                                if (newAddressState != null) {
                                                    id = ViewIds.newAddressStateLayout;
                                                    AutoTextInputLayout newAddressStateLayout = (AutoTextInputLayout)ViewFinder.findChildViewById(id, page);
                                                    if (newAddressStateLayout != null) {
                                                        id = ViewIds.newAddressSubTxt;
                                                        TextView newAddressSubText = (TextView)ViewFinder.findChildViewById(id, page);
                                                        if (newAddressSubText != null) {
                                                            id = ViewIds.newAddressSubmit;
                                                            Button newAddressSubmit = (Button)ViewFinder.findChildViewById(id, page);
                                                            if (newAddressSubmit != null) {
                                                                id = ViewIds.newAddressZip;
                                                                ZipCodeFormattedEditText newAddressZip =(ZipCodeFormattedEditText)ViewFinder.findChildViewById(id, page);
                                                                if (newAddressZip != null) {
                                                                    id = ViewIds.newAddressZipLayout;
                                                                    AutoTextInputLayout newAddressZipLayout = (AutoTextInputLayout)ViewFinder.findChildViewById(id, page);
                                                                    if (newAddressZipLayout != null) {
                                                                        // Last lookup: if the dropdown is absent, id is
                                                                        // ViewIds.statesDropdown when the error is built.
                                                                        id = ViewIds.statesDropdown;
                                                                        ComposeView statesDropdown = (ComposeView)ViewFinder.findChildViewById(id, page);
                                                                        if (statesDropdown != null) {
                                                                            // Arguments follow lookup order after the page
                                                                            // itself, so adding a view means adding a lookup and
                                                                            // an argument at matching positions.
                                                                            return new NewAddressPageBinding(page, suggestionsFrame, agreementDisclosure, newAddressAddress1, newAddressAddress1Layout, newAddressAddress2, newAddressAddress2Layout, newAddressCity, newAddressCityLayout, newAddressHelpText, newAddressNav, newAddressState, newAddressStateLayout, newAddressSubText, newAddressSubmit, newAddressZip, newAddressZipLayout, statesDropdown);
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
        // Reached only when some lookup returned null; e.g. with the city layout absent, id still
        // holds ViewIds.newAddressCityLayout, since the help text's id was never assigned, and its
        // resource name goes into the message.
        String resourceName = page.getResources().getResourceName(id);
        // Throwing here means invoke never returns a partial binding or null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Page whose view tree is searched and whose resources name a missing view.
     */
    public final NewAddressPage page;

    public NewAddressBindingFactory(NewAddressPage page) {
        this.page = page;
    }
}
