/*
 * Replays a second shop page composable with seven captured values, so only the composer is
 * supplied when it is invoked.
 */
package app.ui.callbacks;

import app.shop.state.HomeState;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;

import datetime.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;

public final class ModifierComposableLambda implements Function2 {
    public final HomeState state;
    public final LazyListState textStyle;
    /**
     * Going by its type, onFirst holds a mutable float state rather than a function, and it is
     * passed as the page's third argument.
     */
    public final MutableFloatState onFirst;
    public final Function1 onSecond;
    public final Function2 content;
    /**
     * Typed as Modifier.Companion, so only the bare companion modifier can be captured, not a
     * chained modifier.
     */
    public final Modifier.Companion modifier;
    public final a_2 theme;

    public ModifierComposableLambda(HomeState state, LazyListState textStyle, MutableFloatState onFirst, Function1 onSecond, Function2 content, Modifier.Companion modifier, a_2 theme, int changedFlags) {
        this.state = state;
        this.textStyle = textStyle;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.content = content;
        this.modifier = modifier;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The mask passed is a fixed constant, whatever integer the caller supplies.
        ShopPageKt2.ShopPage(this.state, this.textStyle, this.onFirst, this.onSecond, this.content, this.modifier, this.theme, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(24961));
        return Unit.INSTANCE;
    }
}
