/*
 * Compose lambda that re-invokes FrequencySelectorKt.FrequencyItemsList with the captured callback
 * and items, carrying the caller's changed mask into each call.
 */
package app.savings.compose;

import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FrequencyListComposable implements Function2 {

    public final Function1 onSelected;

    public final FrequencyItems items;

    /**
     * The caller's change mask, kept so it can be replayed on each invocation.
     */
    public final int changed;

    public FrequencyListComposable(Function1 onSelected, FrequencyItems items, int changed) {
        this.onSelected = onSelected;
        this.items = items;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or this cast throws.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the lowest bit before updateChangedFlags means changed 6 becomes 7 and changed 1
        // stays 1. changedArg plays no part in this.
        FrequencySelectorKt.FrequencyItemsList(this.onSelected, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
