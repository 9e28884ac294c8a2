/*
 * Stores a modifier and, when invoked with a Composer, draws MerchantSectionShimmer with it.
 */
package app.shop.merchant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposeInvoker implements Function2 {
    public final Modifier $modifier;

    public ModifierComposeInvoker(final Modifier modifier, final int n) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Passing 1 sets only the force bit, so the shimmer is drawn again rather than skipped.
        MerchantSectionKt2Kt.MerchantSectionShimmer(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
