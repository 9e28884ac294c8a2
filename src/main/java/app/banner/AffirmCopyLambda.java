/*
 * Calls InAppBannerKt.renderTopCopy with a captured AffirmCopy when Compose invokes this
 * two-argument function with a Composer, and returns Unit.
 */
package app.banner;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AffirmCopyLambda implements Function2 {
    public final AffirmCopy copy;

    public AffirmCopyLambda(int i, AffirmCopy affirmCopy) {
        this.copy = affirmCopy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the lowest bit is set, as a recompose scope restart does, and updateChangedFlags
        // adjusts it before it reaches renderTopCopy.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        InAppBannerKt.renderTopCopy(this.copy, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
