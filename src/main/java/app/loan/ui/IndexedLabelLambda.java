/*
 * Captures a title string, an int step and a flags int so that BottomSheetKt.TitleText can be
 * drawn later from a Composer; the Integer passed to invoke is ignored.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IndexedLabelLambda implements Function2 {
    public final String label;
    public final int step;
    public final int changedFlags;

    public IndexedLabelLambda(String str, int i10, int i11) {
        this.label = str;
        this.step = i10;
        this.changedFlags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.label;
        int i10 = this.step;
        // changedFlags | 1 maps 0 to 1 and 4 to 5, while the label and step pass through
        // unchanged.
        BottomSheetKt.TitleText(str, i10, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
