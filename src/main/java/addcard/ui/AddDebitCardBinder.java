/*
 * Runs one of three deferred actions, chosen by variant, when invoked as a Kotlin Function0.
 * Variant 0 finds the add-debit-card child views inside an AddCardLayout and bundles them into
 * CardFormViews. Variant 1 binds a BottomSheetView through BottomSheetBinding. Any other variant
 * calls an optional wrapped Function0. Each branch casts target, so a target whose type does not
 * match its variant throws ClassCastException.
 */
package addcard.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.dialogutils.BottomSheetView;
import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.validator.CardFormattedEditText;
import com.eldarix.validator.ExpectedLengthValidatedEditText;
import com.eldarix.validator.MonthYearFormattedEditText;
import com.eldarix.validator.ZipCodeFormattedEditText;

import cardform.binding.CardFormViews;
import ui.bindings.BottomSheetBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddDebitCardBinder implements Function0 {
    // Selects which of the bundled callbacks runs.
    public final int variant;
    public final Object target;

    public AddDebitCardBinder(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                {
                    // viewId is overwritten before each lookup, so when a lookup returns null it
                    // still holds the ID that failed, and the throw after the chain names that
                    // view. Example: cvc, expDate and loading are found but cardNumber is not, so
                    // viewId is addDebitCardNumber and the message ends with that ID's resource
                    // name.
                    int viewId = ViewIds.addDebitCardCvc;
                    // The cast requires the target to be an AddCardLayout; after that it is used
                    // only as a View to search for children.
                    View view = (AddCardLayout) target;
                    ExpectedLengthValidatedEditText cvc = (ExpectedLengthValidatedEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                    if (cvc != null) {
                        viewId = ViewIds.addDebitCardExpDate;
                        MonthYearFormattedEditText expDate = (MonthYearFormattedEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                        if (expDate != null) {
                            viewId = ViewIds.addDebitCardLoading;
                            LoadingLayout loading = (LoadingLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                            if (loading != null) {
                                viewId = ViewIds.addDebitCardNumber;
                                CardFormattedEditText cardNumber = (CardFormattedEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                if (cardNumber != null) {
                                    viewId = ViewIds.addDebitCardZip;
                                    ZipCodeFormattedEditText zip = (ZipCodeFormattedEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                    if (zip != null) {
                                        viewId = ViewIds.navbarView;
                                        NavBar navBar = (NavBar) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                        if (navBar != null) {
                                            viewId = ViewIds.saveButton;
                                            AppCompatButton saveButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                            if (saveButton != null) {
                                                // Reached only when all seven lookups succeed; the
                                                // root and the children are passed in the same order
                                                // they were looked up.
                                                return new CardFormViews(view, cvc, expDate, loading, cardNumber, zip, navBar,
                                                        saveButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any null lookup falls through to here. getResourceName turns the failing ID
                    // into its resource name for the message, and it throws
                    // Resources.NotFoundException instead if the ID has no resource.
                    String resourceName = view.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 1:
                {
                    return BottomSheetBinding.bind((BottomSheetView) target);
                }
            default:
                {
                    Function0 function = (Function0) target;
                    // A null target is allowed: the call is skipped, and this branch still returns
                    // Unit.
                    if (function != null) {
                        function.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
