/*
 * Compose lambda that re-invokes FrequencySelectorKt.TitledFrequencySelector with the captured
 * title, items and callback, replaying the stored changed mask on each call.
 */
package app.savings.compose;

import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FrequencySelectorComposable implements Function2 {

    public final String title;

    public final FrequencyItems items;

    public final Function1 onSelected;

    /**
     * The caller's change mask, kept for replay whenever Compose invokes this lambda.
     */
    public final int changed;

    public FrequencySelectorComposable(String title, FrequencyItems items, Function1 onSelected, int changed) {
        this.title = title;
        this.items = items;
        this.onSelected = onSelected;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Compose passes the Composer first; a value of any other type fails this cast.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORs in the lowest bit before updateChangedFlags: changed 0 gives 1, and changed 4 gives
        // 5. The incoming changedArg is not consulted.
        FrequencySelectorKt.TitledFrequencySelector(this.title, this.items, this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
