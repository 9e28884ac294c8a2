/*
 * Recomposition wrapper that calls CardForm again with the captured form state and event handler.
 */
package app.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodKt;

import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AddPaymentMethodFormLambda implements Function2 {
    public final UiEventHandler onEvent;
    public final AddPaymentMethodState state;

    public AddPaymentMethodFormLambda(AddPaymentMethodState state, UiEventHandler onEvent, int changedFlags) {
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiEventHandler onEvent = this.onEvent;
        // The mask is derived from a constant rather than changedArg, so it is identical on every
        // call.
        AddPaymentMethodKt.CardForm(this.state, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
