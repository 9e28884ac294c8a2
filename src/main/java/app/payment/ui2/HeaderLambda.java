/*
 * Stored call to PaymentMethodSection with the page state, event handler and a VisibilityState, so
 * the section and any other holder of that same instance read one visible flag.
 */
package app.payment.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.paymentpage.state.PaymentMethodPageState;

public final class HeaderLambda implements Function2 {
    public final PaymentMethodPageState navigator;
    public final UiEventHandler onAction;
    public final VisibilityState visibility;

    public HeaderLambda(PaymentMethodPageState paymentMethodPageState, UiEventHandler uiEventHandler, VisibilityState visibilityState, int i) {
        this.navigator = paymentMethodPageState;
        this.onAction = uiEventHandler;
        this.visibility = visibilityState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Uses the fixed mask 449; the constructor's int is not kept.
        PaymentMethodComposables.PaymentMethodSection(this.navigator, this.onAction, this.visibility, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(449));
        return Unit.INSTANCE;
    }
}
