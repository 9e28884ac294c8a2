/*
 * Stored call to PaymentMethodBody with the page state, visibility holder, event handler and copy
 * span factory; invoke supplies the Composer from its first argument and returns Unit.
 */
package app.payment.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.copy.render.CopySpanFactory;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.paymentpage.state.PaymentMethodPageState;

public final class FooterLambda implements Function2 {
    public final PaymentMethodPageState navigator;
    public final UiEventHandler onAction;
    public final VisibilityState visibility;
    public final CopySpanFactory viewModel;

    public FooterLambda(PaymentMethodPageState paymentMethodPageState, VisibilityState visibilityState, UiEventHandler uiEventHandler, CopySpanFactory copySpanFactory, int i) {
        this.navigator = paymentMethodPageState;
        this.visibility = visibilityState;
        this.onAction = uiEventHandler;
        this.viewModel = copySpanFactory;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The mask is the fixed 561 rather than the constructor's int, which is not stored; the
        // arguments follow the constructor's order.
        PaymentMethodComposables.PaymentMethodBody(this.navigator, this.visibility, this.onAction, this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(561));
        return Unit.INSTANCE;
    }
}
