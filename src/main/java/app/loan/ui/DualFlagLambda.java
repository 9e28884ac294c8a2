package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Draws ShowHideButton from two booleans and a click callback, passing flag before id.
 */
public final class DualFlagLambda implements Function2 {
    public final boolean flag;
    public final boolean id;
    public final Function0 onClick;

    public DualFlagLambda(boolean z10, boolean z11, Function0 function0, int i10) {
        this.flag = z10;
        this.id = z11;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        boolean z10 = this.flag;
        boolean z11 = this.id;
        Function0 function0 = this.onClick;
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1). The constructor's int argument is not stored.
        CardDetailsKt.ShowHideButton(z10, z11, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
