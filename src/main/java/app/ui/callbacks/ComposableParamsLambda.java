/*
 * Holds every argument of the shop page composable and replays them in the same order when invoked
 * with a composer, so the page can be drawn again from this single object.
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

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableParamsLambda implements Function2 {
    /**
     * Each field is forwarded unchanged in the order declared here; go by the types rather than
     * the names, which are a LazyListState, a HomeState and a Clock for textStyle, colors and
     * theme.
     */
    public final ShopState state;
    public final LazyListState textStyle;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function0 onAction;
    public final Modifier modifier;
    public final Function2 content;
    public final HomeState colors;
    public final Clock theme;
    public final float alpha;
    public final boolean enabled;

    public ComposableParamsLambda(ShopState state, LazyListState textStyle, Function1 onFirst, Function1 onSecond, Function0 onAction, Modifier modifier, Function2 content, HomeState colors, Clock theme, float alpha, boolean enabled, int changedFlags) {
        this.state = state;
        this.textStyle = textStyle;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onAction = onAction;
        this.modifier = modifier;
        this.content = content;
        this.colors = colors;
        this.theme = theme;
        this.alpha = alpha;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The change mask is always the constant 1 run through updateChangedFlags and the two
        // trailing integers are fixed at 0, so only the captured values differ between calls.
        ShopPageHostKt.ShopPage(this.state, this.textStyle, this.onFirst, this.onSecond, this.onAction, this.modifier, this.content, this.colors, this.theme, this.alpha, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), 0, 0);
        return Unit.INSTANCE;
    }
}
