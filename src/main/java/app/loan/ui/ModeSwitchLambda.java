/*
 * Draws one of two fixed placeholders chosen by mode: 0 draws
 * CardInfoComposablesKt.CardNumberShimmer, and any other value draws EduComposables.renderDivider.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.pelvofen.swipeanddecide.EduComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModeSwitchLambda implements Function2 {
    public final int mode;

    public ModeSwitchLambda(int i10, int i11) {
        // mode comes from the second constructor argument, so new ModeSwitchLambda(5, 0) draws the
        // shimmer.
        this.mode = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches pass updateChangedFlags(1) and ignore the Integer argument.
        switch (i10) {
            case 0:
                CardInfoComposablesKt.CardNumberShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                EduComposables.renderDivider(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
