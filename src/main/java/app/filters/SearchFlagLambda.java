/*
 * Compose restart lambda that redraws showMerchantText for one UniversalSearchUnit, using the
 * captured enabled flag and change bits.
 */
package app.filters;

import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchFlagLambda implements Function2 {
    public final boolean enabled;
    public final UniversalSearchUnit unit;
    /**
     * changedFlags holds the caller's original change bits. Each restart reuses them instead of
     * the changedArg passed to invoke, which is never read.
     */
    public final int changedFlags;

    public SearchFlagLambda(boolean enabled, UniversalSearchUnit unit, int changedFlags) {
        this.enabled = enabled;
        this.unit = unit;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The lowest bit of changedFlags is forced on, so 0 passes as 1. composerArg must be a androidx.compose.runtime.Composer.
        MerchantTileKt.showMerchantText(this.enabled, this.unit, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Unit.INSTANCE is the Function2 result.
        return Unit.INSTANCE;
    }
}
