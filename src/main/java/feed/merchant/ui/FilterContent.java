/*
 * Re-renders a titled merchant section from captured arguments: two strings, an ImmutableList,
 * clear and apply actions, leading and trailing slots, and changed bits. invoke casts its first
 * argument to the Composer and forwards everything, in declared order, to
 * MerchantSectionKt4.MerchantSection.
 */
package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final Function0 onClear;
    public final Function0 onApply;
    public final Function2 leading;
    public final Function2 trailing;
    /**
     * Changed bits fixed at construction; invoke derives the composer bits from these, not from
     * its flags argument.
     */
    public final int changed;

    public FilterContent(String title, String subtitle, kotlinx.collections.immutable.ImmutableList items, Function0 onClear,
            Function0 onApply, Function2 leading, Function2 trailing, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onClear = onClear;
        this.onApply = onApply;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        // The stored changed has its lowest bit forced on before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, so 2 becomes 3. flags
        // must be a non-null Integer.
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function2 leading = this.leading;
        Function2 trailing = this.trailing;
        // No modifier is passed here; the composer and derived bits come last.
        MerchantSectionKt4.MerchantSection(title, subtitle, items, onClear, onApply, leading, trailing, composer, bits);
        return Unit.INSTANCE;
    }
}
