/*
 * Zero-argument function whose behaviour depends on kind. With kind 0, it treats target as a
 * Function0 and runs it. With any other kind, it treats target as a LoansVerificationPage and
 * builds a LoansVerificationPageBinding from the page's child views. That path looks up four views
 * in a fixed order: shimmer, recycler, nav bar, then title. It stops at the first one that is
 * missing.
 */
package app.obnevik;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.LoansVerificationPageBinding;

import com.eldarix.loans.implementation.LoansVerificationPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.loans.ui3.CardTransactionIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

public final class LoansVerificationBinding implements Function0 {
    public final int kind;
    public final Object target;

    public LoansVerificationBinding(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        Function0 function0;
        // Any kind other than 0 takes the binding path, so target's runtime type must match the
        // kind or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                function0 = (Function0) this.target;
                function0.invoke();
                return Unit.INSTANCE;
            default:
                int i = LoansVerificationPage.DEFAULT_POSITION;
                // id holds the view currently looked up, so the error names the first missing one
                int id = CardTransactionIds.iaRepayShimmer;
                LoansVerificationPage page = (LoansVerificationPage) this.target;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(page, id);
                if (shimmerFrameLayout != null) {
                    id = CardTransactionIds.loanHomeRecycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(page, id);
                    if (recyclerView != null) {
                        id = CardTransactionIds.navbarView;
                        if ((NavBar) ViewBindings.findChildViewById(page, id) != null) {
                            id = CardTransactionIds.title;
                            if ((TextView) ViewBindings.findChildViewById(page, id) != null) {
                                // The nav bar and title are only checked for presence; the binding
                                // keeps just the page, the shimmer and the recycler.
                                return new LoansVerificationPageBinding(page, shimmerFrameLayout, recyclerView);
                            }
                        }
                    }
                }
                // id still holds the lookup that failed. For example, if the recycler is missing,
                // the message names loanHomeRecycler's resource, not the title's.
                String resourceName = page.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
