/*
 * Compose lambda that renders FrequencyValueSelector for a single frequency item, using the label,
 * description and selection callback captured at construction.
 */
package app.savings.compose;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FrequencyItemComposable implements Function2 {

    /**
     * Passed through unchanged as the selector's first argument.
     */
    public final String label;

    public final String description;

    public final DepositWithdrawFormModel.FrequencyItem item;

    /**
     * Handed to the selector, which decides when it is called.
     */
    public final Function1 onSelected;

    /**
     * The int parameter is not stored; only the four display and callback values are kept.
     */
    public FrequencyItemComposable(String label, String description, DepositWithdrawFormModel.FrequencyItem item, Function1 onSelected, int changed) {
        this.label = label;
        this.description = description;
        this.item = item;
        this.onSelected = onSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Compose supplies the Composer as the first argument; the cast fails for any other type.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are always updateChangedFlags(1), independent of changedArg, so each
        // recomposition of this lambda passes the same value to the selector.
        FrequencyValueSelectorKt.FrequencyValueSelector(this.label, this.description, this.item, this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
