/*
 * Zero-argument action that writes a fixed value into the shared selected index when it runs.
 */
package app.savings.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final FrequencyState2 state;
    public final int value;

    public SetStateAction(FrequencyState2 state, int value) {
        this.state = state;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Overwrites the index with the value captured at construction, whatever the index held
        // before.
        state.selectedIndex.setIntValue(this.value);
        return Unit.INSTANCE;
    }
}
