/*
 * Compose lambda that renders UnfreezeOptInScreenKt.ExperianWebView for the captured url, passing
 * along the event handler and analytics tracker.
 */
package app.identity.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import events.UiEventHandler;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.auth.implementation.identity.UnfreezeOptInScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullScreenContent implements Function2 {
    public final int changed;
    public final CombinedAnalyticsTracker tracker;
    public final UiEventHandler uiEvents;
    public final String url;

    public FullScreenContent(String url, UiEventHandler uiEvents, CombinedAnalyticsTracker tracker, int changed) {
        this.url = url;
        this.uiEvents = uiEvents;
        this.tracker = tracker;
        // Stored so invoke can use it; unlike the other lambdas in this package, this one folds
        // the caller's changed value into its flags.
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing in 1 sets the lowest bit on top of the caller's flags, e.g. changed 6 becomes 7
        // before updateChangedFlags.
        int it = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UnfreezeOptInScreenKt.ExperianWebView(this.url, this.uiEvents, this.tracker, composer, it);
        return Unit.INSTANCE;
    }
}
