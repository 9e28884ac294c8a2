/*
 * Runs one of four deferred actions selected by kind, each of which casts the stored ViewGroup to
 * a specific page type. The actions are a bare type check, building a binding for a card
 * transactions page, navigating from a phone number page, and creating an object through an income
 * page's factory.
 */
package app.screen.actions;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loans.ui3.CardTransactionIds;
import views.ViewFinder;
import app.web.nav.WebPathProvider;

import bindings.CardTransactionsPageBinding;

import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage;
import com.eldarix.pelvofen.implementation.income.ui.AddIncomePage;
import com.eldarix.loans.implementation.details.CardTransactionsPage;
import com.eldarix.navigation.ui.widget.CollapsibleNavBar;
import com.eldarix.painteddoor.implementation.PaintedDoorDetailPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Deferred work for several pages; kind selects which page the target is.
public final class PageViewAction implements Function0 {
    public final int kind;
    public final ViewGroup target;

    public PageViewAction(ViewGroup group, int kind) {
        this.kind = kind;
        target = group;
    }

    @Override
    public final Object invoke() {
        ViewGroup target = this.target;
        switch (kind) {
            // The cast checks the target's type and throws ClassCastException on a mismatch;
            // nothing else happens in this case.
            case 0:
                {
                    ((PaintedDoorDetailPage) target).getClass();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int stable = CardTransactionsPage.stable;
                    int cardTransactionsList = CardTransactionIds.cardTransactionsList;
                    CardTransactionsPage page = (CardTransactionsPage) target;
                    RecyclerView view = (RecyclerView) ViewFinder.findChildViewById(cardTransactionsList, page);
                    if (view != null) {
                        // cardTransactionsList also holds the current ID: it is reassigned before
                        // the nav bar lookup, so the throw below names whichever view was null
                        // first.
                        cardTransactionsList = CardTransactionIds.collapsibleNavBar;
                        CollapsibleNavBar bar = (CollapsibleNavBar) ViewFinder.findChildViewById(cardTransactionsList, page);
                        if (bar != null) {
                            return new CardTransactionsPageBinding(page, view, bar);
                        }
                    }
                    String resourceName = page.getResources().getResourceName(cardTransactionsList);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 2:
                {
                    int stable = ProvidePhoneNumberPage.stable;
                    ProvidePhoneNumberPage page = (ProvidePhoneNumberPage) target;
                    // Navigation goes through the page's flow navigation with the page's own
                    // context, using a web path built from the page's origin and flow state.
                    page.getFlowNavigation().navigate(page.getContext(), WebPathProvider.Defaults.build(page.origin, page.flowState, false, null, 126));
                    return Unit.INSTANCE;
                }
            // Every kind other than 0, 1 or 2 lands here, so the target must be an AddIncomePage;
            // its factory receives the page's stored arguments.
            default:
                {
                    AddIncomePage page = (AddIncomePage) target;
                    return page.factory.create(page.arguments);
                }
        }
    }
}
