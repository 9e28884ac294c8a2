/*
 * Calls InAppBannerKt.renderIcon with a captured icon resource id and a long colour value when
 * Compose invokes this function with a Composer, and returns Unit.
 */
package app.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LongComposableLambda implements Function2 {
    public final int iconResId;
    /**
     * The colour value is held as a long and passed to renderIcon unchanged.
     */
    public final long color;

    public LongComposableLambda(int i, int i2, long j) {
        this.iconResId = i;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        InAppBannerKt.renderIcon(this.iconResId, this.color, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
