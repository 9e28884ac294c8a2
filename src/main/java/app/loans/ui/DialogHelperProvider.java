/*
 * Creates a fresh OptionDialog on each invoke from the held context, the page's dialog manager and
 * the page itself.
 */
package app.loans.ui;

import android.content.Context;

import com.eldarix.loans.implementation.details.LoanDetailPage;

import dialog.OptionDialog;

import kotlin.jvm.functions.Function0;

public final class DialogHelperProvider implements Function0 {
    public final Context context;
    public final LoanDetailPage page;

    public DialogHelperProvider(Context context, LoanDetailPage loanDetailPage) {
        this.context = context;
        this.page = loanDetailPage;
    }

    @Override
    public final Object invoke() {
        LoanDetailPage loanDetailPage = this.page;
        Context context = this.context;
        // The dialog manager is fetched from the page on each call instead of being captured when
        // this object is built.
        return new OptionDialog(context, loanDetailPage.getDialogManager(), loanDetailPage);
    }
}
