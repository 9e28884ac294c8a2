package app.savings.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FocusBlockLambda implements Function2 {
    public final FrequencyState2 state;

    public FocusBlockLambda(FrequencyState2 state, int changed) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object intValue) {
        Composer composer2 = (Composer) composer;
        ((Integer) intValue).intValue();
        // The date items call always receives the flag value derived from 7.
        SavingsDatePicker.DateItems(this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
