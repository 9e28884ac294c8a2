/*
 * Restart callback that calls SpacedDivider again with the width fraction, modifier, changed flags
 * and default flags it captured. The changed value passed to invoke is ignored.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class HeroImageLambda implements Function2 {
    public final float widthFraction;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public HeroImageLambda(float widthFraction, Modifier modifier, int changedFlags, int defaultFlags) {
        this.widthFraction = widthFraction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the stored flags so the re-run is not skipped. defaultFlags go through
        // unchanged, so any arguments left at their defaults in the first call are defaulted
        // again.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SpacedDividerKt.SpacedDivider(this.widthFraction, this.modifier, composer, newChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
