/*
 * Redraws a promotion image by passing the stored label and click callback to
 * PromotionCardKt.PromotionImage on each invoke.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelActionRenderer implements Function2 {
    public final String label;
    public final Function0 onClick;

    /**
     * The trailing int is not stored and has no effect.
     */
    public LabelActionRenderer(String label, Function0 onClick, int i) {
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null or non-Integer changedArg throws on the next line, before PromotionImage runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(1) and come last, after the composer. label and onClick are
        // passed unchanged.
        PromotionCardKt.PromotionImage(this.label, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
