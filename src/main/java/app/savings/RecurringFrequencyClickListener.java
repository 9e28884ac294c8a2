/*
 * Ignores the clicked view and calls the static applySelectedFrequency with the page captured at
 * construction, once per click.
 */
package app.savings;

import android.view.View;

import com.eldarix.savings.implementation.SavingsSelectRecurringFrequencyPage;

public final class RecurringFrequencyClickListener implements View.OnClickListener {

    public final SavingsSelectRecurringFrequencyPage page;

    public RecurringFrequencyClickListener(SavingsSelectRecurringFrequencyPage savingsSelectRecurringFrequencyPage) {
        this.page = savingsSelectRecurringFrequencyPage;
    }

    @Override
    public final void onClick(View view) {
        SavingsSelectRecurringFrequencyPage.applySelectedFrequency(this.page);
    }
}
