/*
 * Captures a spacing value, a modifier and a changed value. It renders AffirmLogo with them when
 * Compose invokes it.
 */
package app.incentives.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedModifierLambda implements Function2 {
    public final float spacing;
    public final Modifier modifier;
    public final int changed;

    public SpacedModifierLambda(float spacing, int changed, Modifier modifier) {
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The second argument is unboxed and discarded, and a null throws. The flags come from
        // changed | 1, so 0 becomes 1 and 2 becomes 3.
        MerchantLogos.AffirmLogo(spacing, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
