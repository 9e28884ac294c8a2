/*
 * Stored call to the PaymentSelector composable: the constructor keeps the page state, copy span
 * factory, event handler and a change mask, and each invoke repeats PaymentSelector with them on
 * the Composer passed in, returning Unit.
 */
package app.payment.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.copy.render.CopySpanFactory;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.paymentpage.state.PaymentMethodPageState;

public final class BannerLambda implements Function2 {
    public final int changedFlags;
    public final PaymentMethodPageState navigator;
    public final UiEventHandler onAction;
    public final CopySpanFactory viewModel;

    public BannerLambda(int i, UiEventHandler uiEventHandler, CopySpanFactory copySpanFactory, PaymentMethodPageState paymentMethodPageState) {
        navigator = paymentMethodPageState;
        viewModel = copySpanFactory;
        onAction = uiEventHandler;
        changedFlags = i;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Sets bit 0 of the stored mask before updateChangedFlags, so a mask of 6 becomes 7; the
        // mask sent on comes from this stored value, not from changedArg.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CopySpanFactory copySpanFactory = viewModel;
        PaymentMethodComposables.PaymentSelector(navigator, copySpanFactory, onAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
