/*
 * Stored call to AutoPaySwitch with a VisibilityState and the event handler, replayed on each
 * invoke.
 */
package app.payment.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final int changedFlags;
    public final UiEventHandler onAction;
    public final VisibilityState visibility;

    public StateLambda(VisibilityState visibilityState, UiEventHandler uiEventHandler, int i) {
        this.visibility = visibilityState;
        this.onAction = uiEventHandler;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored mask gets bit 0 set before updateChangedFlags, so a mask of 2 is passed as 3.
        PaymentMethodComposables.AutoPaySwitch(this.visibility, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
