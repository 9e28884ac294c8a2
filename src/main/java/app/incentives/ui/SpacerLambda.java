/*
 * Captures a spacing value and a changed value, and renders LogoPlaceholder with that spacing when
 * Compose invokes it.
 */
package app.incentives.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final float spacing;
    private final int changed;

    public SpacerLambda(float spacing, int changed) {
        this.spacing = spacing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on, so a stored changed of 0 yields 1 before updateChangedFlags. The
        // Integer argument is ignored.
        MerchantLogos.LogoPlaceholder(spacing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
