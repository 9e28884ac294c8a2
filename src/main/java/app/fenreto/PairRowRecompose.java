/*
 * Restart lambda for PairRowKt.PairRow. It captures the title, checked state, subtitle, toggle
 * callback and modifier, and calls PairRow again with the Composer it receives.
 */
package app.fenreto;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PairRowRecompose implements Function2 {
    public final String title;
    public final boolean checked;
    public final String subtitle;
    public final Function3 onToggle;
    public final Modifier modifier;

    public PairRowRecompose(String title, boolean checked, String subtitle, Function3 onToggle, Modifier modifier, int changed) {
        this.title = title;
        this.checked = checked;
        this.subtitle = subtitle;
        this.onToggle = onToggle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags start from the fixed constant 3073 rather than a captured value, so each
        // restart passes PairRow the same base flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
        PairRowKt.PairRow(this.title, this.checked, this.subtitle, this.onToggle, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
