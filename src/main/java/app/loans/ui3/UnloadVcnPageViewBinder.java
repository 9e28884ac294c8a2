/*
 * Looks up six child views of a LoansUnloadVcnPage by id and wraps them in a
 * LoansUnloadVcnPageBinding, failing fast if any is absent. Lookups run in a fixed order, each
 * nested inside the success of the one before, and id is reassigned before each lookup, so a null
 * result falls through to one throw naming that id. Each call repeats every lookup and returns a
 * new binding.
 */
package app.loans.ui3;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.LoansUnloadVcnPageBinding;

import com.eldarix.loans.implementation.LoansUnloadVcnPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.functions.Function0;

import views.ViewFinder;

public final class UnloadVcnPageViewBinder implements Function0<LoansUnloadVcnPageBinding> {
    public final LoansUnloadVcnPage unloadVcnPage;

    public UnloadVcnPageViewBinder(LoansUnloadVcnPage loansUnloadVcnPage) {
        this.unloadVcnPage = loansUnloadVcnPage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final LoansUnloadVcnPageBinding invoke() {
        // Holds the id of the view being looked up, reported if it is missing.
        int id = ViewIds.description;
        LoansUnloadVcnPage loansUnloadVcnPage = this.unloadVcnPage;
        TextView description = (TextView) ViewFinder.findChildViewById(id, loansUnloadVcnPage);
        if (description != null) {
            id = ViewIds.iaRepayShimmer;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(id, loansUnloadVcnPage);
            if (shimmerFrameLayout != null) {
                id = ViewIds.loan_empty_text;
                TextView emptyText = (TextView) ViewFinder.findChildViewById(id, loansUnloadVcnPage);
                if (emptyText != null) {
                    id = ViewIds.loanHomeRecycler;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, loansUnloadVcnPage);
                    if (recyclerView != null) {
                        id = ViewIds.navbarView;
                        NavBar navBar = (NavBar) ViewFinder.findChildViewById(id, loansUnloadVcnPage);
                        if (navBar != null) {
                            id = ViewIds.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(id, loansUnloadVcnPage);
                            if (title != null) {
                                // navBar and title are checked for presence but not passed to the
                                // binding; only the page and the first four views found go into
                                // it.
                                return new LoansUnloadVcnPageBinding(loansUnloadVcnPage, description, shimmerFrameLayout, emptyText, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last assigned id
        // into its resource name, e.g. if the recycler lookup failed, the message names the
        // resource of ViewIds.loanHomeRecycler. getResourceName itself throws
        // Resources.NotFoundException if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(loansUnloadVcnPage.getResources().getResourceName(id)));
    }
}
