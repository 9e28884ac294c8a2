/*
 * Callback taking a composer and a changed value that redraws the activities feed for a captured
 * feed state and click handler.
 */
package app.activities.ui2;

import app.account.metadata.FeedState;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonLambda implements Function2 {
    public final FeedState model;
    public final UiEventHandler onClick;

    public ButtonLambda(FeedState model, UiEventHandler onClick, int flags) {
        this.model = model;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument must be an Integer but is dropped after unboxing. The value sent to
        // ActivitiesFeed comes from the fixed constant 65 passed through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        ActivitiesFeedKt.ActivitiesFeed(model, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
