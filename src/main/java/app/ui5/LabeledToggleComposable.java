/*
 * A Compose lambda that renders PlanAmountCard with a stored label and enabled flag.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LabeledToggleComposable implements Function2 {
    public final String label;
    public final boolean enabled;

    /**
     * The int argument is not stored, so it has no effect on rendering.
     */
    public LabeledToggleComposable(String label, boolean enabled, int i) {
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1 alone. The Integer argument received above is unboxed
        // and then ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PlanAmountCardKt.PlanAmountCard(this.label, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
