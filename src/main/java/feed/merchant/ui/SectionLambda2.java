/*
 * Restart callback that calls CategoryBrowserKt.CategoryGrid again with the label list and the
 * body and footer content it captured. The changed value passed to invoke is not used.
 */
package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SectionLambda2 implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList label;
    public final Function2 body;
    public final Function2 footer;

    /**
     * adjustedChanged is accepted but not stored.
     */
    public SectionLambda2(kotlinx.collections.immutable.ImmutableList label, Function2 body, Function2 footer, int adjustedChanged) {
        this.label = label;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A fixed 1 is passed instead of captured flags. Bit 0 is set, so the re-run is never
        // skipped.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        CategoryBrowserKt.CategoryGrid(this.label, this.body, this.footer, composer, newChanged);
        return Unit.INSTANCE;
    }
}
