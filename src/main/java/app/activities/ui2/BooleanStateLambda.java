/*
 * Callback taking a composer and a changed value that redraws the activities header from the
 * captured enabled flag and event sink.
 */
package app.activities.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BooleanStateLambda implements Function2 {
    public final boolean enabled;
    public final UiEventHandler eventSink;
    public final int flags;

    public BooleanStateLambda(boolean enabled, UiEventHandler uiEventHandler, int flags) {
        this.enabled = enabled;
        this.eventSink = uiEventHandler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument is unboxed and ignored. Instead, the captured flags get bit 0 ORed
        // in and go through updateChangedFlags; for example, flags 2 becomes 3.
        ActivitiesFeedKt.ActivitiesHeader(this.enabled, this.eventSink, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
