/*
 * Compose content lambda that serves two renderers from one class. Mode 0 casts the payload to
 * ImageDisplay and renders a text section with it; any other mode casts it to a Modifier and draws
 * the daily deal incentive banner. Both branches pass updateChangedFlags(1).
 */
package app.ui.compose;

import app.display.ImageDisplay;
import app.incentives.ui.DailyDealIncentiveViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SwitchedWrapper implements Function2 {
    public final int mode;
    public final Object payload;

    /**
     * The payload type must match mode; a mismatch is not caught at construction and surfaces as
     * ClassCastException only when the lambda is invoked.
     */
    public SwitchedWrapper(int i, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        Object obj3 = this.payload;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                SectionRenderer.renderTextSection((ImageDisplay) obj3, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DailyDealIncentiveViews.Banner((androidx.compose.ui.Modifier) obj3, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
