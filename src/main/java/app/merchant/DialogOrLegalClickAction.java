/*
 * Runs one of two deferred actions by kind. Kind 0 dismisses the merchant page's pay-in-store
 * bottom sheet if it exists. Any other kind sends the shared Withdraw event to a UI event handler.
 */
package app.merchant;

import com.eldarix.feed.merchantDetails.MerchantDetailsPage;

import telmetec.PelsaRioViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogOrLegalClickAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of the three-argument action classes in
     * this package.
     */
    public DialogOrLegalClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BottomSheetDialog modalDialog = ((MerchantDetailsPage) obj).getPayInStoreBottomSheetDialog();
                // A null dialog makes kind 0 a no-op that still returns Unit.
                if (modalDialog != null) {
                    modalDialog.dismiss();
                }
                return Unit.INSTANCE;
            default:
                ((UiEventHandler) obj).onEvent(PelsaRioViewModel.Event.Withdraw.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
