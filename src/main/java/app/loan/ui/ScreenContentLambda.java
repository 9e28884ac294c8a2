/*
 * Captures every argument of PaymentSectionsKt.ScreenContent so the full screen can be recomposed
 * later from a Composer alone. These are the handler, the modifier, the dashboard, bottom section,
 * card tab and swipe-and-decide states, the refresh and back callbacks, four visibility flags, the
 * refreshing flag and a scroll callback. invoke passes them back in the order they were stored,
 * with updated flags.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.pelvofen.state.BottomSectionState;
import app.pelvofen.state.CardTabCellState;
import app.pelvofen.state.DashboardState;
import app.pelvofen.state.SwipeAndDecideState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import events.UiEventHandler;

public final class ScreenContentLambda implements Function2 {
    public final UiEventHandler eventHandler;
    public final Modifier modifier;
    public final DashboardState dashboardState;
    public final BottomSectionState bottomSectionState;
    public final CardTabCellState cardTabCellState;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final boolean refreshing;
    public final boolean bannerVisible;
    public final boolean checklistVisible;
    public final boolean cardVisible;
    public final SwipeAndDecideState swipeAndDecideState;
    public final boolean promoVisible;
    /**
     * A one-argument scroll callback; it is the last captured input passed before the composer.
     */
    public final Function1 onScroll;

    /**
     * The boolean arguments are positional, so swapping refreshing, bannerVisible,
     * checklistVisible or cardVisible still compiles but changes what the screen receives.
     */
    public ScreenContentLambda(UiEventHandler uiEventHandler, Modifier modifier, DashboardState dashboardState, BottomSectionState bottomSectionState, CardTabCellState cardTabCellState, Function0 onRefresh, Function0 onBack, boolean refreshing, boolean bannerVisible, boolean checklistVisible, boolean cardVisible, SwipeAndDecideState swipeAndDecideState, boolean promoVisible, Function1 onScroll, int changed) {
        this.eventHandler = uiEventHandler;
        this.modifier = modifier;
        this.dashboardState = dashboardState;
        this.bottomSectionState = bottomSectionState;
        this.cardTabCellState = cardTabCellState;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.refreshing = refreshing;
        this.bannerVisible = bannerVisible;
        this.checklistVisible = checklistVisible;
        this.cardVisible = cardVisible;
        this.swipeAndDecideState = swipeAndDecideState;
        this.promoVisible = promoVisible;
        this.onScroll = onScroll;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from the constant 9 on every call, independent of the values stored in
        // the fields.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        boolean promoVisible = this.promoVisible;
        Function1 onScroll = this.onScroll;
        // promoVisible and onScroll come after the swipe-and-decide state, matching their
        // positions in the constructor; the composer and flags always come last.
        PaymentSectionsKt.ScreenContent(this.eventHandler, this.modifier, this.dashboardState, this.bottomSectionState, this.cardTabCellState, this.onRefresh, this.onBack, this.refreshing, this.bannerVisible, this.checklistVisible, this.cardVisible, this.swipeAndDecideState, promoVisible, onScroll, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
