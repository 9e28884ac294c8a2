/*
 * Runs one of three actions on a single stored target, chosen by the mode fixed at construction.
 * Mode 0 runs the target as a Function0. Mode 1 checks that a savings transaction details page
 * contains its rows container, disclosure text and nav bar, and then returns a new
 * SavingsEmptyBinding. Any other mode asks a ProfilePage's presenter to open savings. Each branch
 * casts the target, so its type must match the mode.
 */
package app.shop.merchant;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.savings.IdResources;
import app.savings.binding.SavingsEmptyBinding;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.implementation.transactions.SavingsTransactionDetailsPage;
import com.eldarix.settings.apprefresh.ProfilePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import views.ViewFinder;

public final class DetailsViewBinder implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value, including negatives, for the
     * default.
     */
    public final int mode;
    public final Object target;
    public DetailsViewBinder(Object target, int mode) { this.mode = mode; this.target = target; }

    @Override
    public final Object invoke() {
        final Object target = this.target;
        switch (this.mode) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                SavingsTransactionDetailsPage savingsTransactionDetailsPage = (SavingsTransactionDetailsPage) target;
                int defaultCode = SavingsTransactionDetailsPage.$stable;
                // i holds the ID being looked up, so when a lookup returns null the exception
                // names that view; for example, if the rows container is found but the disclosure
                // is not, i is savingTransactionDisclosure at the throw.
                int i = IdResources.rowsContainer;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(IdResources.rowsContainer, savingsTransactionDetailsPage);
                if (linearLayout != null) {
                    i = IdResources.savingTransactionDisclosure;
                    TextView textView = (TextView) ViewFinder.findChildViewById(IdResources.savingTransactionDisclosure, savingsTransactionDetailsPage);
                    if (textView != null) {
                        i = IdResources.savingsNav;
                        NavBar navBar = (NavBar) ViewFinder.findChildViewById(IdResources.savingsNav, savingsTransactionDetailsPage);
                        if (navBar != null) {
                            return new SavingsEmptyBinding();
                        }
                    }
                }
                // Reached when any of the three lookups returns null; getResourceName turns the ID
                // in i into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(savingsTransactionDetailsPage.getResources().getResourceName(i)));
            default:
                ((ProfilePage) target).getPresenter().openSavings();
                return Unit.INSTANCE;
        }
    }
}
