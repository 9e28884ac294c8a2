/*
 * Replays one VisaCardView call for a VcnDetails and an action callback when invoked with a
 * Composer.
 */
package app.detail;

import app.ui2.VcnDetails;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModelActionRenderer implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Function0<Unit> onAction;
    public final VcnDetails details;

    public ModelActionRenderer(VcnDetails details, Function0<Unit> onAction, int changed) {
        this.details = details;
        this.onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The passed int is ignored. The stored $$changed gets bit 0 set, e.g. 6 becomes 7, and is
        // the only flags argument.
        VirtualCardComposablesKt.VisaCardView(this.details, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
