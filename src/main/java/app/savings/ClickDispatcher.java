/*
 * Routes a click by the kind code fixed at construction. Kind 0 calls the confirm-transaction
 * page's submit handler, and any other value passes the target and the clicked view to
 * MessageFragment.c.
 */
package app.savings;

import android.view.View;

import com.eldarix.savings.implementation.SavingsConfirmTransactionPage;
import com.ixsafen.android.sdk.capture.ui.MessageFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target must match the type its kind selects. Otherwise the cast in onClick throws
     * ClassCastException on the first click.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SavingsConfirmTransactionPage.onSubmitClicked((SavingsConfirmTransactionPage) this.target);
                return;
            default:
                MessageFragment.c((MessageFragment) this.target, view);
                return;
        }
    }
}
