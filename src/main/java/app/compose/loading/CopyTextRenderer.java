/*
 * Chooses by kind one of three draws that each take a single value: a header image through
 * MileZaEduComposablesKt, a label through SyroRenContentKt, or a shimmer placeholder. Every branch
 * ignores the incoming changed value and passes updateChangedFlags(1), so the caller's change bits
 * never reach the drawn content. The first constructor int is dropped.
 */
package app.compose.loading;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import app.income.refresh2.ShimmerPlaceholderKt;
import app.lambdas.SyroRenContentKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Kind decides what text is. 0 is a string for the header image, 1 a label string, and anything
 * else an Modifier value for ShimmerPlaceholder. A mismatched pair throws ClassCastException.
 */
public final class CopyTextRenderer implements Function2 {
    public final int kind;
    public final Object text;

    public CopyTextRenderer(int i, int kind, Object text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        Object text = this.text;
        // kind is final, so an instance takes the same branch for its whole life.
        switch (i) {
            case 0:
                String str = (String) text;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MileZaEduComposablesKt.renderHeaderImage(str, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                String label = (String) text;
                int labelChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SyroRenContentKt.Label(label, composer, labelChangedFlags);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) text;
                int shimmerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ShimmerPlaceholderKt.ShimmerPlaceholder(modifier, composer, shimmerChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
