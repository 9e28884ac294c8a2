/*
 * Zero-argument callback with three behaviours chosen by the code given at construction: 0 runs a
 * wrapped Function0, 1 builds a SavingsRecurringDepositListBinding by finding the progress bar and
 * the list include under a savings list page, and any other code refreshes an other-settings
 * page's presenter. Only case 1 returns something other than Unit.
 */
package app.onboarding.compose;

import android.view.View;
import android.widget.ProgressBar;

import app.savings.IdResources;
import app.savings.binding.SavingsRecurringDepositListBinding;
import app.savings.binding.SavingsTransactionListBinding;

import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositListPage;
import com.eldarix.settings.apprefresh.OtherSettingsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import views.ViewFinder;

public final class ViewBindingLambda implements Function0 {
    public final int $classCode;
    public final Object html;

    public ViewBindingLambda(Object o, int i) {
        this.$classCode = i;
        this.html = o;
    }

    @Override
    public Object invoke() {
        switch ($classCode) {
            case 0:
                Function0 action = (Function0) html;
                action.invoke();
                return Unit.INSTANCE;

            case 1:
                SavingsRecurringDepositListPage page3 = (SavingsRecurringDepositListPage) html;
                int resId = SavingsRecurringDepositListPage.defaultCode;
                // holds the id of the view that is looked up, reported if it is missing
                int loader = IdResources.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(loader, page3);
                // Both lookups must succeed before binding; the list include is bound first so its
                // binding can be nested in the outer one.
                if (progressBar != null) {
                    loader = IdResources.savingsBasicListInclude;
                    View list = ViewFinder.findChildViewById(loader, page3);
                    if (list != null) {
                        SavingsTransactionListBinding pending = SavingsTransactionListBinding.bind(list);
                        SavingsRecurringDepositListBinding b2 = new SavingsRecurringDepositListBinding(page3, pending);
                        return b2;
                    }
                }

                // Reached when either view is missing; since loader was updated before the second
                // lookup, the message names the progress bar if it was absent and the list include
                // otherwise.
                String card = page3.getResources().getResourceName(loader);
                throw new NullPointerException("Missing required view with ID: ".concat(card));

            default:
                OtherSettingsPage page = (OtherSettingsPage) html;
                page.getPresenter().refresh();
                return Unit.INSTANCE;
        }
    }
}
