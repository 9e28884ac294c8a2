/*
 * Restart callback that re-runs SeenTrackingCard.renderCard with two ints, a float, two booleans,
 * click and submit callbacks and a hint string whenever it is invoked with a composer.
 */
package app.savings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchBarContentLambda implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final boolean focused;
    public final String hint;
    public final Function0 onClick;
    public final Function0 onSubmit;
    public final float floatValue;
    public final int secondValue;
    public final int firstValue;

    /**
     * firstValue and secondValue are both ints separated by the float, and enabled and focused are
     * both booleans, so swapping either pair compiles but changes what renderCard receives.
     */
    public SearchBarContentLambda(int firstValue, float floatValue, int secondValue, boolean enabled, boolean focused, Function0 onClick, Function0 onSubmit, String hint, int changed) {
        this.firstValue = firstValue;
        this.floatValue = floatValue;
        this.secondValue = secondValue;
        this.enabled = enabled;
        this.focused = focused;
        this.onClick = onClick;
        this.onSubmit = onSubmit;
        this.hint = hint;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit of the captured flags, e.g. 6 becomes 7. obj must be a Composer or
        // the cast throws, and obj2 is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onSubmit;
        String str = this.hint;
        SeenTrackingCard.renderCard(this.firstValue, this.floatValue, this.secondValue, this.enabled, this.focused, this.onClick, function0, str, (androidx.compose.runtime.Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
