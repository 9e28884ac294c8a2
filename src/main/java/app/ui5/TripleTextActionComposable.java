/*
 * A Compose lambda that renders CardDetails with three stored strings and three stored actions.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TripleTextActionComposable implements Function2 {
    public final String caption;
    public final String subtitle;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String title;

    /**
     * The int argument is not kept. The three strings and three actions are stored in the order
     * CardDetails takes them.
     */
    public TripleTextActionComposable(String title, String subtitle, String caption, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come only from the constant 1. The Integer received from the composer call is
        // unboxed and dropped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The order here must match CardDetails: title, subtitle, caption, then onDismiss,
        // onConfirm and onCancel.
        CopyableCardDetails.CardDetails(this.title, this.subtitle, this.caption, this.onDismiss, this.onConfirm, this.onCancel, composer, changed);
        return Unit.INSTANCE;
    }
}
