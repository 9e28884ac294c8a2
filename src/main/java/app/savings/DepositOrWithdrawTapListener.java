/*
 * A click listener bound to one SavingsDepositOrWithdrawPage; each click, whatever view fired it,
 * asks that page to open its frequency selection.
 */
package app.savings;

import android.view.View;

import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage;

public final class DepositOrWithdrawTapListener implements View.OnClickListener {
    public final SavingsDepositOrWithdrawPage page;

    public DepositOrWithdrawTapListener(SavingsDepositOrWithdrawPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        page.openFrequencySelection();
    }
}
