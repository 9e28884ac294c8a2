/*
 * Draws SuccessContent for a captured scheduled-payment success state and event handler each time
 * it is invoked with a Composer, always passing flags 65.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transfer.pagestate.PageState;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class HeaderContentLambda implements Function2 {
    public final PageState.SchedulePaymentSuccess header;
    public final UiEventHandler onEvent;

    public HeaderContentLambda(PageState.SchedulePaymentSuccess schedulePaymentSuccess, UiEventHandler uiEventHandler, int i) {
        this.header = schedulePaymentSuccess;
        this.onEvent = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Number) value).intValue();
        // The flags come from the constant 65, not from the changed argument passed to invoke.
        SuccessComponentsKt.SuccessContent(this.header, this.onEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
