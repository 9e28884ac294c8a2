/*
 * Compose lambda that renders the full UnfreezeOptInScreen from the captured
 * UnfreezeExperianState, event handler and tracker.
 */
package app.identity.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import events.UiEventHandler;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.auth.implementation.identity.UnfreezeOptInScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContentRenderer implements Function2 {
    public final UnfreezeExperianState state;
    public final UiEventHandler uiEvents;
    public final CombinedAnalyticsTracker tracker;

    public ItemContentRenderer(UnfreezeExperianState state, UiEventHandler uiEvents, CombinedAnalyticsTracker tracker, int changed) {
        this.state = state;
        this.uiEvents = uiEvents;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // 65 is 64 + 1, so bit 6 and the lowest bit are set; the constructor's changed value does
        // not take part.
        int it = RecomposeScopeImplKt.updateChangedFlags(65);
        UnfreezeOptInScreenKt.UnfreezeOptInScreen(this.state, this.uiEvents, this.tracker, composer, it);
        return Unit.INSTANCE;
    }
}
