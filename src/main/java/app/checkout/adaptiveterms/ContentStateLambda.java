/*
 * Replays a showAutopayDialog call for Compose, carrying the dialog info, enabled flag, link-click
 * callback and color resource id captured at construction.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentStateLambda implements Function2 {
    public final AutopayDialogInfo autopayDialog;
    public final boolean enabled;
    public final Function0 onLinkClick;
    /**
     * A resource id passed straight through; no lookup happens here.
     */
    public final int colorResId;
    public final int changed;

    public ContentStateLambda(AutopayDialogInfo state, boolean enabled, Function0 callback, int colorResId, int changed) {
        this.autopayDialog = state;
        this.enabled = enabled;
        this.onLinkClick = callback;
        this.colorResId = colorResId;
        this.changed = changed;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        app.checkout.adaptiveterms.AutopayDialogInfo state = this.autopayDialog;
        boolean enabled = this.enabled;
        Function0 callback = this.onLinkClick;
        int colorResId = this.colorResId;
        // Bit 0 is ORed into the captured changed before normalization; for example, 0 becomes 1
        // and 2 becomes 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        app.checkout.adaptiveterms.AutopayDialogs.showAutopayDialog(state, enabled, callback, colorResId, it, flags);
        return Unit.INSTANCE;
    }
}
