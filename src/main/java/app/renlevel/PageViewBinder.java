/*
 * One zero-argument function whose kind picks among three jobs on an untyped page. The jobs are
 * creating a loan submit presenter, binding the SMS link verification views, and posting the
 * bottom-sheet click to an event handler. Each helper casts page to the type its job needs, so the
 * caller must pair kind with a matching page or invoke throws ClassCastException.
 */
package app.renlevel;

import android.view.View;
import android.widget.TextView;

import events.UiEventHandler;
import Yc.AccountSelectionScreenKt;
import Zc.VerifySmsLinkViews;

import com.eldarix.checkout.implementation.compose.pages.LoanAmountPage;
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction;
import com.eldarix.identity.shared.pages.VerifySmsLinkPage;
import com.eldarix.navigation.ui.widget.NavBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import views.ViewFinder;

public final class PageViewBinder implements Function0 {
    public final int kind;
    public final Object page;

    public PageViewBinder(Object obj, int i) {
        this.kind = i;
        this.page = obj;
    }

    /**
     * Kind 0: page must be a LoanAmountPage, and its submit presenter is returned.
     */
    private final Object createLoanPresenter() {
        return LoanAmountPage.createLoanSubmitPresenter((LoanAmountPage) this.page);
    }

    /**
     * Kind 1: requires the nav bar, the resend text and the link text, checked in that order. They
     * are wrapped with the page in VerifySmsLinkViews. The first missing view throws a
     * NullPointerException naming its resource name.
     */
    private final Object bindVerifySmsLinkViews() {
        int i = VerifySmsLinkPage.stableMarker;
        VerifySmsLinkPage verifySmsLinkPage = (VerifySmsLinkPage) this.page;
        View navBarView = ViewFinder.findChildViewById(AccountSelectionScreenKt.navbarView, verifySmsLinkPage);
        if (navBarView != null) {
            NavBar navBar = (NavBar) navBarView;
            View resendView = ViewFinder.findChildViewById(AccountSelectionScreenKt.verifySmsLinkResend, verifySmsLinkPage);
            if (resendView != null) {
                TextView textView = (TextView) resendView;
                View linkTextView = ViewFinder.findChildViewById(AccountSelectionScreenKt.verifySmsLinkText, verifySmsLinkPage);
                if (linkTextView != null) {
                    return new VerifySmsLinkViews(verifySmsLinkPage, navBar, textView, (TextView) linkTextView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(verifySmsLinkPage.getResources().getResourceName(AccountSelectionScreenKt.verifySmsLinkText)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(verifySmsLinkPage.getResources().getResourceName(AccountSelectionScreenKt.verifySmsLinkResend)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(verifySmsLinkPage.getResources().getResourceName(AccountSelectionScreenKt.navbarView)));
    }

    /**
     * Page must be a UiEventHandler; the result is Unit.
     */
    private final Object openBottomSheet() {
        ((UiEventHandler) this.page).handle(LimitsAction.OpenBottomSheetClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kinds 0 and 1 are matched explicitly. Every other value, not only 2, falls through
        // to openBottomSheet.
        switch (this.kind) {
            case 0:
                return createLoanPresenter();
            case 1:
                return bindVerifySmsLinkViews();
            default:
                return openBottomSheet();
        }
    }
}
