/*
 * Wraps a SchumerBoxDescription call for Compose, replaying a captured state object and changed
 * mask.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PageIndexLambda implements Function2 {
    public final SchumerBoxStateData page;
    public final int changed;

    public PageIndexLambda(SchumerBoxStateData page, int changed) {
        this.page = page;
        this.changed = changed;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData page = this.page;
        // Bit 0 is ORed into changed, so 0 becomes 1 and 3 stays 3; the result is then normalized
        // by updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        app.checkout.adaptiveterms.SchumerBoxComposablesKt.SchumerBoxDescription(page, it, flags);
        return Unit.INSTANCE;
    }
}
