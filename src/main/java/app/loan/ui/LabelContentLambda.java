/*
 * Captures a label and a Function0 so that BottomSheetKt.PrimaryButton can be drawn later from a
 * Composer, handing both back in that order. The Integer passed to invoke is unboxed and ignored.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LabelContentLambda implements Function2 {
    public final Function0 content;
    public final String label;

    public LabelContentLambda(String str, Function0 function0, int i10) {
        this.label = str;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.label;
        // content goes to PrimaryButton uncalled, so running this lambda does not trigger it.
        Function0 function0 = this.content;
        // Passes a fixed RecomposeScopeImplKt.updateChangedFlags(7), not 1, and ignores the constructor's int.
        BottomSheetKt.PrimaryButton(str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
