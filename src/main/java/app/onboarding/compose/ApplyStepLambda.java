/*
 * A recompose callback that redraws ProtectAaBottomSheetKt.PrimaryButton with the stored action,
 * given a Composer and an Integer.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ApplyStepLambda implements Function2 {
    public final Function0 action;

    /**
     * The int parameter is not stored, so it has no effect on the call.
     */
    public ApplyStepLambda(Function0 action, int i) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Always passes the fixed flag value 1 through updateChangedFlags, whatever Integer the
        // caller supplied.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProtectAaBottomSheetKt.PrimaryButton(this.action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
