/*
 * Stored call to PaymentMethodScreen: invoke casts its first argument to the Composer and passes
 * the stored page state, event handler and copy span factory, in that order, returning Unit.
 */
package app.payment.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.copy.render.CopySpanFactory;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.paymentpage.state.PaymentMethodPageState;

public final class ContentLambda implements Function2 {
    public final PaymentMethodPageState navigator;
    public final UiEventHandler onAction;
    public final CopySpanFactory viewModel;

    public ContentLambda(int i, UiEventHandler uiEventHandler, CopySpanFactory copySpanFactory, PaymentMethodPageState paymentMethodPageState) {
        navigator = paymentMethodPageState;
        onAction = uiEventHandler;
        viewModel = copySpanFactory;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The int given to the constructor is not stored, so every invoke uses the fixed mask 65
        // whatever the caller passed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        CopySpanFactory copySpanFactory = viewModel;
        PaymentMethodComposables.PaymentMethodScreen(navigator, onAction, copySpanFactory, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
