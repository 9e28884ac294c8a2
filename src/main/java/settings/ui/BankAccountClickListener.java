/*
 * Forwards every click on its view into BankAccountConfirmationPage.confirmBankAccount, passing
 * the page captured at construction. The clicked view itself is ignored.
 */
package settings.ui;

import android.view.View;

import com.eldarix.settings.BankAccountConfirmationPage;

public final class BankAccountClickListener
implements View.OnClickListener {

    public final BankAccountConfirmationPage page;

    public BankAccountClickListener(BankAccountConfirmationPage bankAccountConfirmationPage) {
        this.page = bankAccountConfirmationPage;
    }

    @Override
    public final void onClick(View view) {
        BankAccountConfirmationPage.confirmBankAccount(this.page);
    }
}
