/*
 * Restart lambda that redraws UpsellIcon with a captured int and modifier.
 */
package app.checkout.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierLambda implements Function2 {
    public final int second;
    public final Modifier modifier;

    /**
     * Only the first int and the modifier are kept and i2 is dropped. The modifier arrives last
     * but is passed to UpsellIcon as its second argument.
     */
    public ModifierLambda(int second, int i2, Modifier modifier2) {
        this.second = second;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int _UpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        UpsellBannerComponents.UpsellIcon(this.second, this.modifier, composer, _UpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
