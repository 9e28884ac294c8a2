/*
 * Takes a slider state and a velocity. It runs the wrapped callback only when the dp-converted
 * offset exceeds the converted maximum offset and the velocity exceeds 20.
 */
package app.incentives.ui;

import app.slider.SliderState;
import app.units.DensityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThresholdCheckCallback implements Function2 {
    public final Function0 callback;

    public ThresholdCheckCallback(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SliderState mediumThresholdState = (SliderState) obj;
        float velocity = (Float) obj2;
        // Both comparisons are strict, so a velocity of exactly 20.0 or an offset equal to
        // maxOffset does not trigger.
        if (DensityUtils.toDp(mediumThresholdState.offset) > DensityUtils.toDp(mediumThresholdState.maxOffset) && velocity > 20.0f) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
