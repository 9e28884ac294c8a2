/*
 * Calls InAppBannerKt.renderRefreshCta with a captured text, a duration in milliseconds and a
 * Function0 action when Compose invokes this function with a Composer. The function returns Unit.
 */
package app.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TimedComposableLambda implements Function2 {
    public final String text;
    public final long durationMillis;
    /**
     * Passed on to renderRefreshCta without being called here.
     */
    public final Function0 action;

    public TimedComposableLambda(String str, long j, Function0 function0, int i) {
        this.text = str;
        this.durationMillis = j;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        InAppBannerKt.renderRefreshCta(this.text, this.durationMillis, this.action, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
