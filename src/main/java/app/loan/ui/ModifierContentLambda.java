/*
 * Captures a MibeRaState, a boolean, a Modifier and two ints so that
 * ActiveLoanScreen.MibeRaAmountSection can be drawn later from a Composer; the Integer given to
 * invoke is ignored.
 */
package app.loan.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.pelvofen.state.MibeRaState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Draws MibeRaAmountSection. align and middle are two separate int arguments, so swapping
 * them changes the call.
 */
public final class ModifierContentLambda implements Function2 {
    public final int align;
    public final boolean center;
    public final int middle;
    public final Modifier modifier;
    public final MibeRaState state;

    /**
     * The parameters arrive in the order state, center, modifier, then align as i10 and middle as
     * i11.
     */
    public ModifierContentLambda(MibeRaState mibeRaState, boolean z10, Modifier modifier, int i10, int i11) {
        this.state = mibeRaState;
        this.center = z10;
        this.modifier = modifier;
        this.align = i10;
        this.middle = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MibeRaState mibeRaState = this.state;
        boolean z10 = this.center;
        Modifier modifier = this.modifier;
        int i11 = this.middle;
        // align becomes the flags as updateChangedFlags(align | 1), so an align of 2 gives
        // updateChangedFlags(3), while middle is passed last and unchanged, so 2 stays 2.
        ActiveLoanScreen.MibeRaAmountSection(mibeRaState, z10, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.align | 1), i11);
        return Unit.INSTANCE;
    }
}
