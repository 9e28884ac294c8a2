/*
 * Captures a Copy and, each time it is invoked with a Composer, calls
 * RefundCopySection.RefundCopyContent again with it, returning Unit.
 */
package app.refund;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import refund.Copy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerInvokerA implements Function2 {

    public final Copy copy;

    public ComposerInvokerA(Copy copy, int changed) {
        this.copy = copy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are the constant 1 run through updateChangedFlags; the captured Copy is the
        // only other input.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        RefundCopySection.INSTANCE.RefundCopyContent(copy, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
