/*
 * Redraws a payment row by calling PaymentRowKt.PaymentRow. It passes the captured PaymentV2,
 * enabled flag, two-argument click handler, default mask and modifier.
 */
package app.loans.ui2;

import com.eldarix.loans.network.PaymentV2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentV2Content implements Function2 {
    public final PaymentV2 $payment;
    public final boolean $enabled;
    public final Function2 $onClick;
    /**
     * Default mask. It is passed before the modifier, in the position PaymentRow takes it.
     */
    public final int $$default;
    public final Modifier $modifier;
    /**
     * Changed mask from the original call, reused on every redraw.
     */
    public final int $$changed;

    public PaymentV2Content(PaymentV2 payment, boolean enabled, Function2 onClick, int defaults, Modifier modifier, int changed) {
        this.$payment = payment;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$default = defaults;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored. For example, a stored mask of 0 becomes 1 before
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PaymentRowKt.PaymentRow(this.$payment, this.$enabled, this.$onClick, this.$$default, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
