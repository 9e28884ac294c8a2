/*
 * Compose content lambda that replays SwipeAndDecideSections.SwipeAndDecideContent with the
 * captured state and its select, action and change callbacks, so the section can be composed again
 * from the same inputs.
 */
package app.loan.ui;

import app.pelvofen.state.SwipeAndDecideState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShimmerSectionLambda implements Function2 {
    public final Function0 onAction;
    public final Function1 onSelect;
    public final SwipeAndDecideState state;
    public final Function1 onChange;
    private final int changed;

    public ShimmerSectionLambda(SwipeAndDecideState state, Function1 onSelect, Function0 onAction, Function1 onChange, int changed) {
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.state = state;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is forced on before updateChangedFlags, turning a captured 2 into 3. This
        // local changed shadows the private field of the same name.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwipeAndDecideSections.SwipeAndDecideContent(this.state, this.onSelect, this.onAction, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
