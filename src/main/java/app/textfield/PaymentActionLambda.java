/*
 * Recomposition wrapper for AchSubmitButton that holds its event handler and three text field
 * states.
 */
package app.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodKt;

import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PaymentActionLambda implements Function2 {
    public final UiEventHandler onAction;
    public final TextFieldState stateA;
    public final TextFieldState stateB;
    public final TextFieldState stateC;
    /**
     * Kept so that recomposition reuses the caller's changed flags. invoke ORs in the force bit,
     * so a stored 4 becomes 5 before updateChangedFlags.
     */
    private final int changedFlags;

    public PaymentActionLambda(UiEventHandler onAction, TextFieldState stateA, TextFieldState stateB, TextFieldState stateC, int changedFlags) {
        this.onAction = onAction;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The mask comes from the changed flags passed at construction, with the force bit set.
        AddPaymentMethodKt.AchSubmitButton(this.onAction, this.stateA, this.stateB, this.stateC, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
