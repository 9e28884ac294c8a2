/*
 * Recomposition wrapper that calls AccountTypeDropdown again with the captured state and
 * selected-method holder, in the Composer it is given.
 */
package app.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AddPaymentMethodDetailsLambda implements Function2 {
    public final SelectedPaymentMethodHolder details;
    public final AddPaymentMethodState state;

    public AddPaymentMethodDetailsLambda(AddPaymentMethodState state, SelectedPaymentMethodHolder details, int changedFlags) {
        this.state = state;
        this.details = details;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed mask comes from a fixed constant, not from changedArg or the constructor's
        // flags, so every recomposition passes the same mask.
        AddPaymentMethodKt.AccountTypeDropdown(this.state, this.details, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
