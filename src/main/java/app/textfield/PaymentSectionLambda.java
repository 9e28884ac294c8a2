/*
 * Recomposition wrapper for CardSubmitButton that holds its event handler and four text field
 * states.
 */
package app.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodKt;

import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PaymentSectionLambda implements Function2 {
    /**
     * The caller's changed flags. invoke sets the force bit, so a stored 8 becomes 9 before
     * CardSubmitButton sees it.
     */
    public final int flags;
    public final UiEventHandler onAction;
    public final TextFieldState stateA;
    public final TextFieldState stateB;
    public final TextFieldState stateC;
    public final TextFieldState stateD;

    public PaymentSectionLambda(UiEventHandler onAction, TextFieldState stateA, TextFieldState stateB, TextFieldState stateC, TextFieldState stateD, int flags) {
        this.onAction = onAction;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        AddPaymentMethodKt.CardSubmitButton(this.onAction, this.stateA, this.stateB, this.stateC, this.stateD, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
