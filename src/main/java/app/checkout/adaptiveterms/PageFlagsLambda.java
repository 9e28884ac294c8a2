/*
 * Wraps a RewardsRow call for Compose, replaying a captured rewards page state, an action callback
 * and the caller's changed mask.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.eldarix.checkout.implementation.compose.pages.GardaRoStateData;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PageFlagsLambda implements Function2 {
    public final GardaRoStateData page;
    /**
     * Handed to RewardsRow unchanged; invoke never calls it.
     */
    public final Function1 onAction;
    public final int changed;

    public PageFlagsLambda(GardaRoStateData page, Function1 onAction, int changed) {
        this.page = page;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        com.eldarix.checkout.implementation.compose.pages.GardaRoStateData page = this.page;
        kotlin.jvm.functions.Function1 onAction = this.onAction;
        // Bit 0 is ORed into the stored changed before normalization; for example, changed 4
        // becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        app.checkout.adaptiveterms.SchumerBoxComposablesKt.RewardsRow(page, onAction, it, flags);
        return Unit.INSTANCE;
    }
}
