/*
 * Recomposition wrapper that calls FilteredTextField again with every argument captured at
 * construction, from the field state and validator through to the enabled flag.
 */
package app.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PaymentFieldLambda implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    /**
     * Passed through unmodified as FilteredTextField's final int, after the Composer and the
     * changed mask.
     */
    public final int extra;
    /**
     * Source of the changed mask. invoke passes updateChangedFlags(flags | 1), so a stored 6
     * becomes 7 before the call.
     */
    public final int flags;
    public final String hint;
    public final int imeAction;
    public final String label;
    public final TextFieldState state;
    public final int type;
    public final Function1 validator;

    public PaymentFieldLambda(TextFieldState state, int type, Function1 validator, Function2 content, int imeAction, String label, String hint, boolean enabled, int flags, int extra) {
        this.state = state;
        this.type = type;
        this.validator = validator;
        this.content = content;
        this.imeAction = imeAction;
        this.label = label;
        this.hint = hint;
        this.enabled = enabled;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        AddPaymentMethodKt.FilteredTextField(this.state, this.type, this.validator, this.content, this.imeAction, this.label, this.hint, this.enabled, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
