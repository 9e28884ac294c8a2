/*
 * Captures a label, an int step, an enabled flag and a flags int so that BottomSheetKt.BodyText
 * can be drawn later from a Composer; the Integer given to invoke is ignored.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FlaggedLabelLambda implements Function2 {
    public final boolean enabled;
    public final String label;
    public final int step;
    public final int changedFlags;

    public FlaggedLabelLambda(String str, int i10, boolean z10, int i11) {
        this.label = str;
        this.step = i10;
        this.enabled = z10;
        this.changedFlags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.label;
        int i10 = this.step;
        boolean z10 = this.enabled;
        // changedFlags | 1 turns 0 into 1 and 2 into 3; an odd value is left unchanged.
        BottomSheetKt.BodyText(str, i10, z10, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
