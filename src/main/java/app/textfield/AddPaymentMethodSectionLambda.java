/*
 * Recomposition wrapper that calls AddPaymentMethodScreen again with the captured state, event
 * handler and float value.
 */
package app.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodKt;

import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AddPaymentMethodSectionLambda implements Function2 {
    public final float density;
    public final UiEventHandler onEvent;
    public final AddPaymentMethodState state;

    public AddPaymentMethodSectionLambda(AddPaymentMethodState state, UiEventHandler onEvent, float density, int changedFlags) {
        this.state = state;
        this.onEvent = onEvent;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiEventHandler onEvent = this.onEvent;
        // The changed mask is fixed regardless of changedArg; density is forwarded exactly as
        // stored.
        AddPaymentMethodKt.AddPaymentMethodScreen(this.state, onEvent, this.density, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
