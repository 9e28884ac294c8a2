/*
 * Turns an already inflated root view into a binding or presenter, chosen by the integer variant
 * fixed at construction. Variant 0 treats the root as AddAchAccountView and looks up its form
 * children one at a time, returning a FormBinding only when every required child exists. Variant 1
 * treats the root as an IdentitypfEnvelopePage and wraps its envelope view. Any other value treats
 * it as a CardManagementPageContainer and asks its presenter factory for a presenter. The root's
 * runtime type must match the variant, or the cast throws ClassCastException before any lookup.
 */
package app.ach.ui;

import melbevan.ViewIds;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import app.payment.ui.PaymentViewIds;
import payment.binding.FormBinding;
import app.binding.IdentityEnvelopePageBinding;
import views.ViewFinder;

import com.eldarix.auth.implementation.identity.IdentitypfEnvelopePage;
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPageContainer;
import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.RadioButtonWithValue;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;

import kotlin.jvm.functions.Function0;

public final class AddAchViewBinder implements Function0<Object> {
    /**
     * Only 0 and 1 are matched explicitly; every other value, negatives included, falls to the
     * card management branch.
     */
    public final int variant;
    public final ViewGroup root;

    public AddAchViewBinder(ViewGroup viewGroup, int variant) {
        this.variant = variant;
        this.root = viewGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewGroup viewGroup = this.root;
        // variant selects which page's binding is produced from the root view
        switch (this.variant) {
            case 0:
                AddAchAccountView addAchAccountView = (AddAchAccountView) viewGroup;
                // id is reassigned before each lookup. When a lookup returns null and control
                // drops out of the nested ifs, it still holds the ID of the first missing child,
                // which the exception below names.
                int id = PaymentViewIds.addAchAccountNumber;
                NonEmptyValidatedEditText nonEmptyValidatedEditText = (NonEmptyValidatedEditText) ViewFinder.findChildViewById(id, addAchAccountView);
                if (nonEmptyValidatedEditText != null) {
                    id = PaymentViewIds.addAchCheckImage;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, addAchAccountView);
                    if (imageView != null) {
                        id = PaymentViewIds.addAchLoadingLayout;
                        LoadingLayout loadingLayout = (LoadingLayout) ViewFinder.findChildViewById(id, addAchAccountView);
                        if (loadingLayout != null) {
                            id = PaymentViewIds.addAchName;
                            NonEmptyValidatedEditText nameEditText = (NonEmptyValidatedEditText) ViewFinder.findChildViewById(id, addAchAccountView);
                            if (nameEditText != null) {
                                id = PaymentViewIds.addAchRoutingNumber;
                                ExpectedLengthValidatedEditText expectedLengthValidatedEditText = (ExpectedLengthValidatedEditText) ViewFinder.findChildViewById(id, addAchAccountView);
                                if (expectedLengthValidatedEditText != null) {
                                    id = PaymentViewIds.addAchTypeRadioGroup;
                                    RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(id, addAchAccountView);
                                    if (radioGroup != null) {
                                        id = PaymentViewIds.businessAch;
                                        RadioButtonWithValue businessButton = (RadioButtonWithValue) ViewFinder.findChildViewById(id, addAchAccountView);
                                        if (businessButton != null) {
                                            id = PaymentViewIds.navbarView;
                                            // The nav bar, like the business and personal radio
                                            // buttons, must exist but is not passed into the
                                            // FormBinding.
                                            if (((NavBar) ViewFinder.findChildViewById(id, addAchAccountView)) != null) {
                                                id = PaymentViewIds.personalAch;
                                                RadioButtonWithValue personalButton = (RadioButtonWithValue) ViewFinder.findChildViewById(id, addAchAccountView);
                                                if (personalButton != null) {
                                                    id = PaymentViewIds.saveButton;
                                                    AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(id, addAchAccountView);
                                                    if (appCompatButton != null) {
                                                        // Argument order: root, account number field, check
                                                        // image, loading layout, name field, routing number
                                                        // field, type radio group, save button.
                                                        return new FormBinding(addAchAccountView, nonEmptyValidatedEditText, imageView, loadingLayout, nameEditText, expectedLengthValidatedEditText, radioGroup, appCompatButton);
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
                // For example, if the addAchName child is absent, the chain stops at that check
                // with id still equal to PaymentViewIds.addAchName. The message then ends with
                // that ID's full resource name as returned by getResourceName.
                throw new NullPointerException("Missing required view with ID: ".concat(addAchAccountView.getResources().getResourceName(id)));
            case 1:
                IdentitypfEnvelopePage identitypfEnvelopePage = (IdentitypfEnvelopePage) viewGroup;
                int mode = IdentitypfEnvelopePage.$stable;
                int envelopeViewId = ViewIds.envelopeView;
                // The envelope view ID comes from ViewIds rather than PaymentViewIds. A missing
                // child leads to the same style of exception, naming that ID.
                EnvelopeView envelopeView = (EnvelopeView) ViewFinder.findChildViewById(envelopeViewId, identitypfEnvelopePage);
                if (envelopeView != null) {
                    return new IdentityEnvelopePageBinding(identitypfEnvelopePage, envelopeView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(identitypfEnvelopePage.getResources().getResourceName(envelopeViewId)));
            default:
                CardManagementPageContainer cardManagementPageContainer = (CardManagementPageContainer) viewGroup;
                // Builds a presenter rather than a binding, passing the container's own UI events
                // to its presenter factory. The result is returned as Object like the other
                // branches.
                return cardManagementPageContainer.getPresenterFactory().create(cardManagementPageContainer.getUiEvents());
        }
    }
}
