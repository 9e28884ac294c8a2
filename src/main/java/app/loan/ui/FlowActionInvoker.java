/*
 * Captures the twenty arguments of CardTabComposables.ActiveCardBox and replays that call with the
 * Composer passed to invoke. Several field names do not match their types, so the constructor's
 * parameter types and ActiveCardBox's order are the reliable guide to what each field holds. The
 * flags come from the fixed constant 2097153 on every call rather than from a captured word.
 */
package app.loan.ui;

import app.pelvofen.state.CardBannerState;
import app.pelvofen.state.CardInfoState;
import app.pelvofen.state.DashboardState;
import app.pelvofen.state.FtueChecklistState;
import app.pelvofen.state.OneTimeUseCardState;
import app.pelvofen.state.BottomSectionState;
import app.pelvofen.state.CardTabCellState;
import app.pelvofen.state.SwipeAndDecideState;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes CardTabComposables.ActiveCardBox with the captured arguments.
 */
public final class FlowActionInvoker implements Function2 {
    public final CardInfoState stateHolder;
    /**
     * Scroll state, the second argument to ActiveCardBox.
     */
    public final androidx.compose.foundation.ScrollState navigationState;
    public final FtueChecklistState scope;
    /**
     * Holds the CardBannerState, the fourth argument.
     */
    public final CardBannerState callbacks;
    /**
     * Holds the OneTimeUseCardState, the fifth argument.
     */
    public final OneTimeUseCardState onAction;
    public final BottomSectionState theme;
    public final UiEventHandler dispatcher;
    /**
     * Holds the DashboardState, the eighth argument.
     */
    public final DashboardState colors;
    /**
     * Holds the CardTabCellState, the ninth argument, not a Compose Modifier.
     */
    public final CardTabCellState modifier;
    public final boolean enabled;
    public final float elevation;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onDismiss;
    public final boolean expanded;
    public final boolean visible;
    public final boolean animated;
    public final boolean clipped;
    /**
     * Holds the SwipeAndDecideState, the nineteenth argument.
     */
    public final SwipeAndDecideState shape;
    public final Function1 onSelected;

    /**
     * Parameters follow ActiveCardBox's order, not the assignment order in the body. onPrimary,
     * onSecondary and onDismiss are all Function0, and expanded, visible, animated and clipped are
     * all booleans, so swapping two of them compiles but changes behaviour.
     */
    public FlowActionInvoker(CardInfoState cardInfoState, androidx.compose.foundation.ScrollState scrollState, FtueChecklistState ftueChecklistState, CardBannerState cardBannerState, OneTimeUseCardState oneTimeUseCardState, BottomSectionState bottomSectionState, UiEventHandler uiEventHandler, DashboardState dashboardState, CardTabCellState cardTabCellState, boolean enabled, float elevation, Function0 onPrimary, Function0 onSecondary, Function0 onDismiss, boolean expanded, boolean visible, boolean animated, boolean clipped, SwipeAndDecideState swipeAndDecideState, Function1 onSelected, int changed) {
        this.clipped = clipped;
        this.callbacks = cardBannerState;
        this.onAction = oneTimeUseCardState;
        this.stateHolder = cardInfoState;
        this.navigationState = scrollState;
        this.scope = ftueChecklistState;
        this.theme = bottomSectionState;
        this.dispatcher = uiEventHandler;
        this.modifier = cardTabCellState;
        this.colors = dashboardState;
        this.elevation = elevation;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.animated = animated;
        this.visible = visible;
        this.shape = swipeAndDecideState;
        this.onSelected = onSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(2097153);
        // Each field goes back in its constructor position, with the Composer and adjusted flags
        // appended last.
        CardTabComposables.ActiveCardBox(this.stateHolder, this.navigationState, this.scope, this.callbacks, this.onAction, this.theme, this.dispatcher, this.colors, this.modifier, this.enabled, this.elevation, this.onPrimary, this.onSecondary, this.onDismiss, this.expanded, this.visible, this.animated, this.clipped, this.shape, this.onSelected, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
