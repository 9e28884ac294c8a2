/*
 * Re-renders a category section. The constructor captures a title, an ImmutableList, select and
 * long-select handlers, a modifier, an enabled flag and changed bits. invoke casts its first
 * argument to the Composer, derives composer bits from the stored bits and calls
 * CategorySectionKt.CategorySection with them.
 */
package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ToggleContent implements Function2 {
    public final String title;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final Function2 onSelect;
    public final Function2 onLongSelect;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Changed bits from the creator, reused on every invoke in place of the flags argument.
     */
    public final int changed;

    public ToggleContent(String title, kotlinx.collections.immutable.ImmutableList items, Function2 onSelect, Function2 onLongSelect,
            Modifier modifier, boolean enabled, int changed) {
        this.title = title;
        this.items = items;
        this.onSelect = onSelect;
        this.onLongSelect = onLongSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        // changed with its lowest bit forced on goes through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, so 10 becomes 11. flags
        // must be a non-null Integer.
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        // null fills the argument after enabled, and a trailing 64 follows the bits.
        CategorySectionKt.CategorySection(title, items, onSelect, onLongSelect, modifier, enabled, null, composer, bits, 64);
        return Unit.INSTANCE;
    }
}
