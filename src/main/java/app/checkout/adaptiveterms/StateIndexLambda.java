/*
 * Replays an autopayDialogContent call for Compose with captured dialog info, a confirm callback
 * and a color resource id.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StateIndexLambda implements Function2 {
    public final AutopayDialogInfo autopayDialog;
    /**
     * Forwarded to autopayDialogContent and never invoked here.
     */
    public final Function0 onConfirm;
    public final int colorResId;

    public StateIndexLambda(AutopayDialogInfo state, Function0 callback, int colorResId, int changed) {
        this.autopayDialog = state;
        this.onConfirm = callback;
        this.colorResId = colorResId;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        app.checkout.adaptiveterms.AutopayDialogInfo state = this.autopayDialog;
        Function0 callback = this.onConfirm;
        int colorResId = this.colorResId;
        // The mask is the normalized constant 1, so the constructor's changed has no effect on it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        app.checkout.adaptiveterms.AutopayDialogs.autopayDialogContent(state, callback, colorResId, it, flags);
        return Unit.INSTANCE;
    }
}
