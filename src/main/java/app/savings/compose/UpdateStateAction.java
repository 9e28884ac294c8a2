/*
 * Zero-argument action that stores a preset value into the shared selected index when invoked.
 */
package app.savings.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateStateAction implements Function0 {
    public final FrequencyState2 state;
    public final int value;

    public UpdateStateAction(FrequencyState2 state, int value) {
        this.state = state;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Replaces the current index with the captured value; running it twice leaves the same
        // result.
        state.selectedIndex.setIntValue(this.value);
        return Unit.INSTANCE;
    }
}
