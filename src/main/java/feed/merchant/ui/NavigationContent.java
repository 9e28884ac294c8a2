/*
 * Re-renders a merchant category row from captured items, header and footer slots and a modifier,
 * by casting its first argument to the Composer and calling
 * MerchantCategoryRowKtKt.MerchantCategoryRow.
 */
package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class NavigationContent implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList items;
    public final Function2 header;
    public final Function2 footer;
    public final Modifier modifier;

    public NavigationContent(kotlinx.collections.immutable.ImmutableList items, Function2 header, Function2 footer,
            Modifier modifier, int changedBits) {
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        // Composer bits always derive from the constant 1, and a trailing 0 follows them; flags
        // must be a non-null Integer.
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Function2 footer = this.footer;
        Modifier modifier = this.modifier;
        MerchantCategoryRowKtKt.MerchantCategoryRow(items, header, footer, modifier, composer, bits, 0);
        return Unit.INSTANCE;
    }
}
