package app.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodKt;

import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for AchSubmitButton with the handler and three field states.
 */
public final class PaymentActionLambda implements Function2 {
    public final UiEventHandler onAction;
    public final TextFieldState stateA;
    public final TextFieldState stateB;
    public final TextFieldState stateC;

    public PaymentActionLambda(UiEventHandler onAction, TextFieldState stateA, TextFieldState stateB, TextFieldState stateC, int changedFlags) {
        this.onAction = onAction;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The mask always comes from the fixed value 3513.
        AddPaymentMethodKt.AchSubmitButton(this.onAction, this.stateA, this.stateB, this.stateC, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(3513));
        return Unit.INSTANCE;
    }
}
