/*
 * Holds a title, a subtitle and an enabled flag, and when invoked with a Composer renders them
 * through CopyAndProgressContentKt.renderCopyPair.
 */
package app.detail;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyContentWrapper implements Function2 {
    public final AffirmCopy $title;
    public final AffirmCopy $subtitle;
    public final boolean $isEnabled;

    public CopyContentWrapper(AffirmCopy affirmCopy, AffirmCopy affirmCopy2, boolean z, int i) {
        $title = affirmCopy;
        $subtitle = affirmCopy2;
        $isEnabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The boxed int received above is only unboxed; the flags passed on are computed from the
        // fixed value 385 on every call.
        CopyAndProgressContentKt.renderCopyPair($title, $subtitle, $isEnabled, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
