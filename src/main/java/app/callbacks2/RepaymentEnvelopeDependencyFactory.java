/*
 * Builds a new OptionDialog on each invoke from the stored context, the page's dialogManager field
 * and the page itself. The dialog is thus tied to that one page and its manager.
 */
package app.callbacks2;

import android.content.Context;

import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePage;

import dialog.OptionDialog;

import kotlin.jvm.functions.Function0;

public final class RepaymentEnvelopeDependencyFactory implements Function0 {
    public final Context context;
    public final RepaymentEnvelopePage page;

    public RepaymentEnvelopeDependencyFactory(Context context, RepaymentEnvelopePage repaymentEnvelopePage) {
        this.context = context;
        this.page = repaymentEnvelopePage;
    }

    @Override
    public final Object invoke() {
        return new OptionDialog(this.context, this.page.dialogManager, this.page);
    }
}
