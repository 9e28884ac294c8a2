/*
 * Captures a modifier, title and subtitle so MerchantIconsKt.merchantIconLabel can be invoked
 * later with only a Composer.
 */
package app.merchant.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class MerchantDetailsHeader implements Function2 {
    public final String title;
    public final Modifier.Companion modifier;
    public final String subtitle;

    public MerchantDetailsHeader(int i, Modifier.Companion modifier, String title, String subtitle) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Argument order differs from the constructor: the modifier goes first, then title, then
        // subtitle; changedArg is ignored and flags are always updateChangedFlags(1).
        MerchantIconsKt.merchantIconLabel(this.modifier, this.title, this.subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
