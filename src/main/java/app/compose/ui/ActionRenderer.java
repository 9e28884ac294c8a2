/*
 * Adapts a close-button draw to Compose's two-argument lambda shape. invoke casts the composer,
 * requires a non-null Integer changed argument, then calls PromotionCardKt.CloseButton with the
 * stored modifier and click callback.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class ActionRenderer implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The leading int parameter is not stored, so it has no effect on the call.
     */
    public ActionRenderer(int i, Modifier modifier, Function0 onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever changedArg holds.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onClick = this.onClick;
        PromotionCardKt.CloseButton(this.modifier, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
