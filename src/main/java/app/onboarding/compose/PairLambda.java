/*
 * Function of a composer and a changed value that draws ProtectAaBottomSheetKt.SheetContent with
 * the two captured callbacks, first then second.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PairLambda implements Function2 {
    public final Function0 first;
    public final Function0 second;

    public PairLambda(Function0 action, Function0 second, int onClick) {
        this.first = action;
        this.second = second;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The fixed value 1 forces recomposition; the changed argument handed to invoke is not
        // consulted.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ProtectAaBottomSheetKt.SheetContent(
                this.first,
                this.second,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
