/*
 * Bundles all arguments of the deals mall sheet composable so the sheet can be redrawn from this
 * object with only a composer supplied. It carries two change masks and forwards every captured
 * value unchanged, in its declared order.
 */
package app.ui.callbacks;

import app.shop.state.HomeState;
import app.shop.state.ShopState;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;

import datetime.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LargeComposableLambda implements Function2 {
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function0 onAction;
    public final ModalBottomSheetState state;
    public final ShopState style;
    public final LazyListState shape;
    /**
     * Only the loaded home state is accepted here, which is narrower than the general HomeState
     * held by the shop page bundle.
     */
    public final HomeState.Loaded colors;
    public final Function2 onSelectAll;
    public final Clock theme;
    public final Modifier modifier;
    public final float alpha;
    public final boolean enabled;
    /**
     * Two masks are kept because the sheet call takes two: the first gets bit 0 set, and the
     * second is passed through as captured.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public LargeComposableLambda(Function1 onSelect, Function1 onDismiss, Function0 onAction, ModalBottomSheetState state, ShopState style, LazyListState shape, HomeState.Loaded colors, Function2 onSelectAll, Clock theme, Modifier modifier, float alpha, boolean enabled, int changedFlags, int defaultFlags) {
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.state = state;
        this.style = style;
        this.shape = shape;
        this.colors = colors;
        this.onSelectAll = onSelectAll;
        this.theme = theme;
        this.modifier = modifier;
        this.alpha = alpha;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Example: changedFlags 6 becomes 7 before updateChangedFlags while defaultFlags 6 stays
        // 6, and the last argument is fixed at 0.
        ShopPageContentKt.DealsMallSheet(this.onSelect, this.onDismiss, this.onAction, this.state, this.style, this.shape, this.colors, this.onSelectAll, this.theme, this.modifier, this.alpha, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), 0);
        return Unit.INSTANCE;
    }
}
