/*
 * Re-runs CopyInfoCard.INSTANCE.Render with the copy object and click callback captured at
 * construction, using the Composer passed as invoke's first argument.
 */
package app.pelreno.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyContent implements Function2 {
    public final AffirmCopy copy;
    public final Function0 onClick;

    public CopyContent(AffirmCopy affirmCopy, Function0 onClick, int changed) {
        this.copy = affirmCopy;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object event) {
        Composer currentComposer = (Composer) composer;
        ((Integer) event).intValue();
        // The card gets the same onClick instance on every rerun, so a click always reaches the
        // callback given to the constructor.
        CopyInfoCard.INSTANCE.Render(this.copy, this.onClick, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
