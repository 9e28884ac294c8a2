/*
 * Lazily supplies one of four results from a single stored target, chosen by kind. The four are a
 * presenter made by a container's factory from its state subject, a dismiss event sent to a home
 * event handler, a binding object for the personal-details confirmation page, or an object
 * provided by the application component. The binding branch finds twenty-one child views of the
 * page one after another, each only if every earlier lookup succeeded. It then builds the binding
 * from the page and those views; the first missing view ends the chain with an exception.
 */
package app.callbacks3;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.binding.ConfirmPiiPageBinding;
import com.eldarix.auth.implementation.identity.ConfirmPiiPage;
import com.eldarix.central.CentralApplication;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPageContainer;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.BirthDateFormattedEditText;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.NonEmptyValidatedEditText;
import events.UiEventHandler;
import melbevan.ViewIds;
import savings.home.SavingsHomePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

public final class ViewBindingProvider implements Function0 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 are matched, and any other value goes to the
     * application component branch.
     */
    public final int kind;
    /**
     * Cast in invoke to the type its branch needs, so the caller must pair it with a matching
     * kind, or a ClassCastException is thrown.
     */
    public final Object target;

    public ViewBindingProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DirectDepositHowToEnrollPageContainer directDepositHowToEnrollPageContainer = (DirectDepositHowToEnrollPageContainer) target;
                // Builds a new presenter on each call from the container's factory and its current
                // state subject; nothing is cached, so two calls make two create calls.
                return directDepositHowToEnrollPageContainer.getPresenterFactory().create(directDepositHowToEnrollPageContainer.getStateSubject());
            case 1:
                ((UiEventHandler) target).onEvent(SavingsHomePresenter.HomeEvent.DismissAddressRemediationDialog.INSTANCE);
                return Unit.INSTANCE;
            case 2: {
                int pageFlags = ConfirmPiiPage.DEFAULT_FLAGS;
                // holds the id of the view looked up last, for the error message
                int id = ViewIds.confirmAddressSuffixSpinner;
                // The page is the root searched by every lookup below and is also the first
                // argument of the binding.
                ConfirmPiiPage confirmPiiPage = (ConfirmPiiPage) target;
                // The lookups run in the same order as the binding's constructor arguments. Each
                // one runs only when all earlier views were found, so a missing view stops the
                // search right there.
                Spinner suffixSpinner = (Spinner) ViewBindings.findChildViewById(confirmPiiPage, id);
                if (suffixSpinner != null) {
                    id = ViewIds.confirmPiiBody;
                    TextView body = (TextView) ViewBindings.findChildViewById(confirmPiiPage, id);
                    if (body != null) {
                        id = ViewIds.confirmPiiDob;
                        // The cast to a birth-date edit text means a child with this id of another
                        // type throws ClassCastException rather than returning null; only absence
                        // reaches the final throw.
                        BirthDateFormattedEditText dob = (BirthDateFormattedEditText) ViewBindings.findChildViewById(confirmPiiPage, id);
                        if (dob != null) {
                            id = ViewIds.confirmPiiDobWrap;
                            // Each input field and its wrapping layout are separate views, so a
                            // page with the field but not its wrapper still fails at this step.
                            AutoTextInputLayout dobWrap = (AutoTextInputLayout) ViewBindings.findChildViewById(confirmPiiPage, id);
                            if (dobWrap != null) {
                                id = ViewIds.confirmPiiFirstName;
                                NonEmptyValidatedEditText firstName = (NonEmptyValidatedEditText) ViewBindings.findChildViewById(confirmPiiPage, id);
                                if (firstName != null) {
                                    id = ViewIds.confirmPiiFirstNameWrap;
                                    AutoTextInputLayout firstNameWrap = (AutoTextInputLayout) ViewBindings.findChildViewById(confirmPiiPage, id);
                                    if (firstNameWrap != null) {
                                        id = ViewIds.confirmPiiFullSsn;
                                        // Only the presence of the full SSN field and its wrapper
                                        // is checked here, not their content or length.
                                        ExpectedLengthValidatedEditText fullSsn = (ExpectedLengthValidatedEditText) ViewBindings.findChildViewById(confirmPiiPage, id);
                                        if (fullSsn != null) {
                                            id = ViewIds.confirmPiiFullSsnWrap;
                                            AutoTextInputLayout fullSsnWrap = (AutoTextInputLayout) ViewBindings.findChildViewById(confirmPiiPage, id);
                                            if (fullSsnWrap != null) {
                                                id = ViewIds.confirmPiiLastName;
                                                NonEmptyValidatedEditText lastName = (NonEmptyValidatedEditText) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                if (lastName != null) {
                                                    id = ViewIds.confirmPiiLastNameWrap;
                                                    AutoTextInputLayout lastNameWrap = (AutoTextInputLayout) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                    if (lastNameWrap != null) {
                                                        id = ViewIds.confirmPiiNameWrap;
                                                        // Unlike the other wrap lookups, nameWrap is cast to
                                                        // LinearLayout, as prevNameWrap is below.
                                                        LinearLayout nameWrap = (LinearLayout) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                        if (nameWrap != null) {
                                                            id = ViewIds.confirmPiiNav;
                                                            // The navigation bar is required as well; without it
                                                            // no binding is built.
                                                            NavBar nav = (NavBar) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                            if (nav != null) {
                                                                id = ViewIds.confirmPiiPrevFirstName;
                                                                // The previous-name fields follow the current-name
                                                                // ones and use the same non-empty validated type, so
                                                                // a missing one fails the same way.
                                                                NonEmptyValidatedEditText prevFirstName = (NonEmptyValidatedEditText) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                                if (prevFirstName != null) {
                                                                    id = ViewIds.confirmPiiPrevLastName;
                                                                    NonEmptyValidatedEditText prevLastName = (NonEmptyValidatedEditText) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                                    if (prevLastName != null) {
                                                                        id = ViewIds.confirmPiiPrevNameWrap;
                                                                        LinearLayout prevNameWrap = (LinearLayout) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                                        if (prevNameWrap != null) {
                                                                            id = ViewIds.confirmPiiPrevSuffix;
                                                                            // prevSuffix and suffix are plain EditText views,
                                                                            // not validated ones, and each has a matching
                                                                            // Spinner lookup.
                                                                            EditText prevSuffix = (EditText) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                                            if (prevSuffix != null) {
                                                                                id = ViewIds.confirmPiiPrevSuffixSpinner;
                                                                                Spinner prevSuffixSpinner = (Spinner) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                                                if (prevSuffixSpinner != null) {
                                                                                    id = ViewIds.confirmPiiPrivacyAndSecurityDisclaimer;
                                                                                    TextView disclaimer = (TextView) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                                                    if (disclaimer != null) {
                                                                                        id = ViewIds.confirmPiiSubmit;
                                                                                        // The submit button is looked up after the
                                                                                        // disclaimer text, so a missing disclaimer is
                                                                                        // reported before a missing button.
                                                                                        Button submit = (Button) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                                                        if (submit != null) {
                                                                                            id = ViewIds.confirmPiiSuffix;
                                                                                            EditText suffix = (EditText) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                                                            if (suffix != null) {
                                                                                                id = ViewIds.confirmPiiSuffixWrap;
                                                                                                AutoTextInputLayout suffixWrap = (AutoTextInputLayout) ViewBindings.findChildViewById(confirmPiiPage, id);
                                                                                                if (suffixWrap != null) {
                                                                                                    // Reached only when all twenty-one lookups return
                                                                                                    // non-null; the page comes first, then the views in
                                                                                                    // lookup order.
                                                                                                    return new ConfirmPiiPageBinding(confirmPiiPage, suffixSpinner, body, dob, dobWrap, firstName, firstNameWrap, fullSsn, fullSsnWrap, lastName, lastNameWrap, nameWrap, nav, prevFirstName, prevLastName, prevNameWrap, prevSuffix, prevSuffixSpinner, disclaimer, submit, suffix, suffixWrap);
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
                        }
                    }
                }
                // Reached when any lookup returned null. For example, if body and dob were found
                // but dobWrap was not, id equals ViewIds.confirmPiiDobWrap and the message ends
                // with that resource's name. getResourceName throws Resources.NotFoundException
                // instead if the id has no resource entry.
                throw new NullPointerException("Missing required view with ID: ".concat(confirmPiiPage.getResources().getResourceName(id)));
            }
            default:
                int appFlags = CentralApplication.DEFAULT_FLAGS;
                // Returns whatever the application component provides, not Unit; the target must
                // be the CentralApplication instance.
                return ((CentralApplication) target).getApplicationComponent().provide();
        }
    }
}
