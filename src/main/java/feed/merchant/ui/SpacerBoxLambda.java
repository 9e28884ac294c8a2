/*
 * Restart callback that calls SpacerBox.FillWidthSpacer again with the changed flags, default
 * flags and modifier it captured. The changed value passed to invoke is ignored.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SpacerBoxLambda implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public SpacerBoxLambda(int changedFlags, int defaultFlags, Modifier modifier) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on the stored flags so the re-run cannot take FillWidthSpacer's skip path.
        // defaultFlags are passed as they were.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SpacerBox.FillWidthSpacer(newChanged, defaultFlags, modifier, composer);
        return Unit.INSTANCE;
    }
}
