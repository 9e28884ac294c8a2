/*
 * Replays one MastercardCardView call for a VcnDetails and a Modifier when invoked with a
 * Composer.
 */
package app.detail;

import androidx.compose.ui.Modifier;
import app.ui2.VcnDetails;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModelModifierRenderer implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Modifier modifier;
    public final VcnDetails details;

    public ModelModifierRenderer(VcnDetails details, Modifier modifier, int changed) {
        this.details = details;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The stored $$changed gets bit 0 set, e.g. 0 becomes 1. The trailing argument is always 0
        // rather than stored, and the int passed to invoke is ignored.
        VirtualCardComposablesKt.MastercardCardView(this.details, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
    }
}
