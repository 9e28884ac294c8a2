/*
 * Wraps a modifier and, on invoke, calls MerchantItems.MerchantItem with it and the given
 * composer.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifiedPlaceholderContent implements Function2 {
    public final Modifier $modifier;

    public ModifiedPlaceholderContent(Modifier modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags come from the constant 1 alone, so every call passes the same value.
        MerchantItems.MerchantItem(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
