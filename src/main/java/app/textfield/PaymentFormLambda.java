/*
 * Recomposition wrapper that calls FormTextField again with its Modifier, field state, event and
 * error callbacks, text values and composable content.
 */
package app.textfield;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PaymentFormLambda implements Function2 {
    /**
     * Stored as a ComposableLambda and cast to Function2 at the call, which works because
     * Compose's ComposableLambda extends the Function interfaces.
     */
    public final ComposableLambda content;
    public final Function2 error;
    /**
     * Passed unmodified as FormTextField's last int argument.
     */
    public final int extra;
    /**
     * Source of the changed mask. invoke sets bit 0 on it, so a stored 0 becomes 1.
     */
    public final int flags;
    public final String hint;
    public final String placeholder;
    public final int label;
    public final Modifier modifier;
    public final Function1 onEvent;
    public final TextFieldState state;

    public PaymentFormLambda(Modifier modifier, TextFieldState state, Function1 onEvent, Function2 error, int label, String hint, String placeholder, ComposableLambda content, int flags, int extra) {
        this.modifier = modifier;
        this.state = state;
        this.onEvent = onEvent;
        this.error = error;
        this.label = label;
        this.hint = hint;
        this.placeholder = placeholder;
        this.content = content;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        AddPaymentMethodKt.FormTextField(this.modifier, this.state, this.onEvent, this.error, this.label, this.hint, this.placeholder, (Function2) this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
