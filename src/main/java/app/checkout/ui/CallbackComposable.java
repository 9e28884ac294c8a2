/*
 * Restart lambda that calls UpsellCarouselIndicators again with the selected index and total count
 * captured at construction.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CallbackComposable implements Function2 {
    public final int selectedIndex;
    public final int totalCount;

    /**
     * The third int is accepted but not stored.
     */
    public CallbackComposable(int selectedIndex, int totalCount, int i3) {
        this.selectedIndex = selectedIndex;
        this.totalCount = totalCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The runtime's changed value is unboxed and then discarded; the flags passed on always
        // come from the constant 1.
        int _UpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        UpsellBannerComponents.UpsellCarouselIndicators(this.selectedIndex, this.totalCount, composer, _UpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
