/*
 * Ignores the clicked view and forwards every click to the deposit-or-withdraw page's
 * onContinueClicked.
 */
package app.savings;

import android.view.View;

import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage;

public final class DepositOrWithdrawClickListener2 implements View.OnClickListener {

    /**
     * Held for the listener's lifetime, so any view holding this listener also keeps the page
     * reachable.
     */
    public final SavingsDepositOrWithdrawPage page;

    public DepositOrWithdrawClickListener2(SavingsDepositOrWithdrawPage savingsDepositOrWithdrawPage) {
        this.page = savingsDepositOrWithdrawPage;
    }

    @Override
    public final void onClick(View view) {
        this.page.onContinueClicked();
    }
}
