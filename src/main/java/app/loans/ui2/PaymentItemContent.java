/*
 * Captures the arguments of one PaymentRow call (payment, highlight flag, action, index and
 * modifier) so the row can be redrawn later with the same values when its recompose scope replays
 * it.
 */
package app.loans.ui2;

import androidx.compose.ui.Modifier;

import com.eldarix.loans.network.Payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PaymentItemContent implements Function2 {

    public final Payment payment;
    public final boolean highlighted;
    public final Function2 action;
    public final int index;
    public final Modifier modifier;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The incoming changed value is read and dropped. PaymentRow receives the stored mask with
        // its lowest bit set, passed through updateChangedFlags; for example, a stored 0 becomes
        // 1, which forces the row to recompose.
        PaymentRowViewKt.PaymentRow(this.payment, this.highlighted, this.action, this.index, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
    
    public PaymentItemContent(Payment payment, boolean highlighted, Function2 action, int index, Modifier modifier, int changed) {
        this.payment = payment;
        this.highlighted = highlighted;
        this.action = action;
        this.index = index;
        this.modifier = modifier;
        this.changed = changed;
    }
}
