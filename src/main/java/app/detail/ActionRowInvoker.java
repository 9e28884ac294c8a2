/*
 * Holds the arguments of one AutopaySection call and replays that call when invoked with a
 * Composer, the shape of a restart lambda used for recomposition. The second invoke argument is
 * ignored, and Unit is returned.
 */
package app.detail;

import androidx.compose.ui.Modifier;

import app.ui2.AutoPay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionRowInvoker implements Function2 {
    public final AutoPay data;
    public final Function1 onAction;
    public final Modifier modifier;
    public final int index;
    public final int flags;

    public ActionRowInvoker(AutoPay autoPay, Function1 function1, Modifier modifier, int index, int flags) {
        this.data = autoPay;
        this.onAction = function1;
        this.modifier = modifier;
        this.index = index;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so a stored 6 becomes 7
        // and a stored 1 stays 1. The index goes through untouched as the fourth argument.
        AutopaySectionKt.AutopaySection(this.data, this.onAction, this.modifier, this.index, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
