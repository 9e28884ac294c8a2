/*
 * A Compose lambda that renders CopyableTextRow with a stored text, label and click action,
 * passing on the flags given at construction.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextActionComposable implements Function2 {
    /**
     * Holds the flags passed to the constructor. invoke() reuses them on each call.
     */
    public final int $$changed;
    public final String label;
    public final Function0 onClick;
    public final String text;

    public TextActionComposable(String text, String label, Function0 onClick, int i) {
        this.text = text;
        this.label = label;
        this.onClick = onClick;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit of the stored flags before they go to
        // updateChangedFlags, so stored flags of 6 go in as 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CopyableCardDetails.CopyableTextRow(this.text, this.label, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
