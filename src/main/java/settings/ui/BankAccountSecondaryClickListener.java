/*
 * Forwards every click into BankAccountConfirmationPage.removeInstrument for the page captured at
 * construction, ignoring the clicked view. BankAccountClickListener makes the confirm call
 * instead.
 */
package settings.ui;

import android.view.View;

import com.eldarix.settings.BankAccountConfirmationPage;

public final class BankAccountSecondaryClickListener
implements View.OnClickListener {

    public final BankAccountConfirmationPage page;

    public BankAccountSecondaryClickListener(BankAccountConfirmationPage bankAccountConfirmationPage) {
        this.page = bankAccountConfirmationPage;
    }

    @Override
    public final void onClick(View view) {
        BankAccountConfirmationPage.removeInstrument(this.page);
    }
}
