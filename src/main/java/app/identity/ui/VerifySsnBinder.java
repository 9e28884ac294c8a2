/*
 * Function0 whose invoke switches on the kind fixed at construction and casts the stored target to
 * fit. Kind 0 expects a VerifySsnPage and finds its seven views, and kind 1 expects a
 * UiEventHandler and sends DepositPromptPresenter's CloseClick event. Any other kind expects a
 * LoanUnloadVcnItemView and returns LoanUnloadVcnItemBinding.bind of it. A single result variable
 * carries each case's value out of the switch to one return.
 */
package app.identity.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import binding.VerifySsnPageBinding;
import bindings.LoanUnloadVcnItemBinding;
import app.keyboard.NumericKeyboardBinding;
import com.eldarix.auth.implementation.identity.VerifySsnPage;
import com.eldarix.loans.implementation.LoanUnloadVcnItemView;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter;
import com.eldarix.ui.widget.InfoMessageTextView;
import com.eldarix.ui.widget.NumericKeyboardView;
import events.UiEventHandler;
import melbevan.ViewIds;
import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Binds the VerifySsnPage's views, sends a close click, or binds a loan item view, chosen by kind
public final class VerifySsnBinder implements Function0 {
    @Override
    public final Object invoke() {
        // Case 0 sets this just before its break or else throws, and case 1 sets Unit, so neither
        // of those cases returns null.
        Object result = null;
        switch (this.kind) {
            case 0: {
                final VerifySsnPage page = (VerifySsnPage) this.target;

                // A missing view throws with its resource name
                int id = ViewIds.keyboard;
                // The keyboard comes first, and id already holds its id, so a missing keyboard is
                // the one reported.
                NumericKeyboardView numericKeyboard = (NumericKeyboardView) ViewFinder.findChildViewById(id, page);
                if (numericKeyboard != null) {
                    // The keyboard is wrapped in its own binding before the other lookups, with
                    // the same view filling both constructor arguments; the page binding receives
                    // this wrapper, not the raw view.
                    NumericKeyboardBinding ssnKeyMapper = new NumericKeyboardBinding(numericKeyboard, numericKeyboard);

                    // Each later step assigns id before searching, so id always names the view
                    // whose null check may fail next.
                    id = ViewIds.ssnBody;
                    TextView ssnBody = (TextView) ViewFinder.findChildViewById(id, page);
                    if (ssnBody != null) {
                        id = ViewIds.ssnErrorMessage;
                        InfoMessageTextView ssnErrorMessage = (InfoMessageTextView) ViewFinder.findChildViewById(id, page);
                        if (ssnErrorMessage != null) {
                            id = ViewIds.ssnInputField;
                            EditText ssnInputField = (EditText) ViewFinder.findChildViewById(id, page);
                            if (ssnInputField != null) {
                                id = ViewIds.ssnInvalidInput;
                                TextView ssnInvalidInput = (TextView) ViewFinder.findChildViewById(id, page);
                                if (ssnInvalidInput != null) {
                                    id = ViewIds.submitSsnButton;
                                    Button submitSsnButton = (Button) ViewFinder.findChildViewById(id, page);
                                    if (submitSsnButton != null) {
                                        id = ViewIds.verifySsnNav;
                                        NavBar verifySsnNav = (NavBar) ViewFinder.findChildViewById(id, page);
                                        if (verifySsnNav != null) {
                                            result = new VerifySsnPageBinding(page, ssnKeyMapper, ssnBody, ssnErrorMessage, ssnInputField, ssnInvalidInput, submitSsnButton, verifySsnNav);

                                            // Leaves the switch so the throw below is reached only
                                            // when one of the nested null checks failed.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // e.g. with the submit button absent, id is ViewIds.submitSsnButton, because the
                // navigation bar's id was never assigned.
                String resourceName = page.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1:
                final UiEventHandler subpoena = (UiEventHandler) this.target;

                subpoena.onEvent(DepositPromptPresenter.UiEvent.CloseClick.INSTANCE);
                result = Unit.INSTANCE;

                break;
            default:
                // Every kind other than 0 and 1 lands here.
                LoanUnloadVcnItemView item = (LoanUnloadVcnItemView) this.target;

                result = LoanUnloadVcnItemBinding.bind(item);

                break;
        }

        return result;
    }

    /**
     * Selects the switch branch; target must have the type that branch casts to, or invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public VerifySsnBinder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
