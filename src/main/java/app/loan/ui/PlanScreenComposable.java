/*
 * Stores the full argument list of PlanScreenKt.CardInfoContent so the call can be replayed when
 * invoked as a Function2<Composer, Integer, Unit>. The list runs from the Modifier and state
 * objects, through boolean switches and callbacks, to three changed-flag ints and one default-flag
 * int. The fields, the constructor and the invoke call all follow CardInfoContent's parameter
 * order. Adding or reordering a CardInfoContent parameter means updating all three together, or
 * values will land in the wrong slots without any compile error wherever two neighbouring
 * parameters share a type.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose.HideCardNumberState;
import app.pelvofen.state.CardInfoState;
import app.pelvofen.state.HomeMode;
import app.pelvofen.state.SwipeAndDecideState;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlanScreenComposable implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final HomeMode planSummary;
    public final CardInfoState planConfig;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final boolean isVisible;
    public final HideCardNumberState hideCardNumberState;
    public final boolean showDetails;
    public final boolean showActions;
    public final boolean showFooter;
    public final boolean showBanner;
    public final Function0<Unit> onTap;
    public final Function0<Unit> onLongPress;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onRetry;
    public final Function0<Unit> onClose;
    public final UiEventHandler onResult;
    public final SwipeAndDecideState swipeAndDecideState;
    /**
     * onChange and onSelect are raw Function1 types, so their argument types are not checked at
     * compile time and are passed through as they are.
     */
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0<Unit> onAction;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int defaultFlags;

    public PlanScreenComposable(Modifier modifier, HomeMode planSummary, CardInfoState planConfig, boolean isLoading, boolean isEnabled, boolean isSelected, boolean isExpanded, boolean isVisible, HideCardNumberState hideCardNumberState,
            boolean showDetails, boolean showActions, boolean showFooter, boolean showBanner, Function0<Unit> onTap, Function0<Unit> onLongPress, Function0<Unit> onDismiss,
            Function0<Unit> onRetry, Function0<Unit> onClose, UiEventHandler onResult, SwipeAndDecideState swipeAndDecideState, Function1 onChange, Function1 onSelect,
            Function0<Unit> onAction, int changedFlags, int changedFlags2, int changedFlags3, int defaultFlags) {
        this.modifier = modifier;
        this.planSummary = planSummary;
        this.planConfig = planConfig;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.isVisible = isVisible;
        this.hideCardNumberState = hideCardNumberState;
        this.showDetails = showDetails;
        this.showActions = showActions;
        this.showFooter = showFooter;
        this.showBanner = showBanner;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onResult = onResult;
        this.swipeAndDecideState = swipeAndDecideState;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onAction = onAction;
        // changedFlags, changedFlags2 and changedFlags3 feed CardInfoContent's three changed-flag
        // arguments in that order, and defaultFlags feeds its final argument.
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer and delegates to the int overload; a null Integer throws
        // NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only the first changed word gets bit 0 set, for example changedFlags 8 becomes 9.
        // changedFlags2 and changedFlags3 go through updateChangedFlags as stored, and
        // defaultFlags bypasses it entirely.
        PlanScreenKt.CardInfoContent(this.modifier, this.planSummary, this.planConfig, this.isLoading, this.isEnabled, this.isSelected, this.isExpanded, this.isVisible, this.hideCardNumberState,
                this.showDetails, this.showActions, this.showFooter, this.showBanner, this.onTap, this.onLongPress, this.onDismiss, this.onRetry, this.onClose, this.onResult, this.swipeAndDecideState,
                this.onChange, this.onSelect, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3), this.defaultFlags);
    }
}
