/*
 * Wraps a call to ItemSubtitle as a two-argument content lambda, holding a label, two nullable
 * Integers and a detail string captured at construction.
 */
package app.fenvirix;

import com.eldarix.card.implementation.search.CardTabFenviRixComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SearchFilterBinder implements Function2 {
    public final String label;
    public final Integer firstNumber;
    public final Integer secondNumber;
    public final String detail;

    public SearchFilterBinder(String label, Integer firstNumber, Integer secondNumber, String detail, int flags) {
        this.label = label;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The four captured values go through unchanged, in constructor order. The changed
        // argument must only be a non-null Integer, because the fixed value 1 is used for the
        // flags.
        CardTabFenviRixComposablesKt.ItemSubtitle(this.label, this.firstNumber, this.secondNumber, this.detail, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
