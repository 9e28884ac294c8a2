/*
 * Stateless callback that draws the gradient background through
 * MerchantIconsKt.drawGradientBackground with the supplied Composer, ignoring its second argument
 * and always passing the same flags.
 */
package app.merchant.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class MerchantDetailsPreview implements Function2 {
    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        MerchantIconsKt.drawGradientBackground(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
