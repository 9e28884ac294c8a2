package feed.merchant.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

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
        l_2 composer = (l_2) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on the captured flags. defaultFlags pass through unchanged, so
        // FillWidthSpacer again replaces the modifier when bit 0 of defaultFlags is set.
        int newChanged = J0_2.a(changedFlags | 1);
        SpacerBox.FillWidthSpacer(newChanged, defaultFlags, modifier, composer);
        return Unit.INSTANCE;
    }
}
