/*
 * Click handler that opens the cancel confirmation dialog on the recurring deposit details page it
 * was built with.
 */
package savings.transactions;

import android.view.View;

import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPage;

public final class RecurringDepositClickListener implements View.OnClickListener {
    public final SavingsRecurringDepositDetailsPage page;

    public RecurringDepositClickListener(SavingsRecurringDepositDetailsPage savingsRecurringDepositDetailsPage) {
        this.page = savingsRecurringDepositDetailsPage;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the static helper receives only the stored page.
        SavingsRecurringDepositDetailsPage.showCancelConfirmDialog(this.page);
    }
}
