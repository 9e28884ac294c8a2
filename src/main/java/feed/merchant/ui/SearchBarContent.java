/*
 * Re-renders a merchant section with a search action. The constructor captures two strings, an
 * ImmutableList, clear and search actions, leading and trailing slots, a modifier and an int
 * changed. invoke casts its first argument to the Composer and forwards them to
 * MerchantSectionKt3.renderMerchantSection.
 */
package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SearchBarContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final Function0 onClear;
    public final Function0 onSearch;
    public final Function2 leading;
    public final Function2 trailing;
    public final Modifier modifier;
    public final int changed;

    public SearchBarContent(String title, String subtitle, kotlinx.collections.immutable.ImmutableList items, Function0 onClear,
            Function0 onSearch, Function2 leading, Function2 trailing, Modifier modifier,
            int changedBits, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onClear = onClear;
        this.onSearch = onSearch;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        // The composer bits come from the constant 1, not from the stored changed, which is passed
        // separately as the last argument; flags must be a non-null Integer.
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        int changed = this.changed;
        MerchantSectionKt3.renderMerchantSection(title, subtitle, items, onClear, onSearch, leading, trailing, modifier, composer, bits, changed);
        return Unit.INSTANCE;
    }
}
