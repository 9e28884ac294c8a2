/*
 * Holds the arguments of one MerchantSection call (label, item list, leading and trailing slots,
 * tap action, weight and change flags) and replays that call when invoked with a Composer. It
 * targets MerchantSectionKt.MerchantSection, whose call has no dismiss action, unlike the one
 * replayed by SectionComposeInvoker.
 */
package app.shop.merchant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    /**
     * Change flags of the captured call; invoke ORs in bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int $$changed;
    public final String $label;
    public final Function0 $onTap;
    public final Function2 $trailing;
    public final float $weight;
    public final kotlinx.collections.immutable.ImmutableList $items;
    public final Function2 $leading;

    public ComposeCallWrapper(final String str, final kotlinx.collections.immutable.ImmutableList items, final Function2 function2, final Function2 function22, final Function0 function0, final float f, final int i) {
        this.$label = str;
        this.$items = items;
        this.$leading = function2;
        this.$trailing = function22;
        this.$onTap = function0;
        this.$weight = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Setting bit 0 marks the replayed call as forced, so it is drawn again rather than
        // skipped.
        MerchantSectionKt.MerchantSection(this.$label, this.$items, this.$leading, this.$trailing, this.$onTap, this.$weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
