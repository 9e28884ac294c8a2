/*
 * Packages a MerchantLogoContent call so it can be run again. invoke casts its first argument to
 * Composer and its second to Number, so other argument types fail with ClassCastException. The
 * stored values go to MerchantLogoContent in constructor order, followed by the supplied Composer
 * and the updated flags.
 */
package app.shop.merchant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that redraws MerchantLogoContent with the modifier, spacing and content captured
 * when it was built.
 */
public final class ComposeSectionInvoker implements Function2 {
    public final Modifier $modifier;
    public final float $spacing;
    public final int $$changed;
    public final String $label;
    public final kotlinx.collections.immutable.ImmutableList $items;
    public final Function2 $leading;
    public final Function2 $trailing;
    public final Function0 $onTap;

    /**
     * The last parameter n becomes $$changed, the change flags of the original call.
     */
    public ComposeSectionInvoker(final Modifier modifier, final float spacing, final String label, final kotlinx.collections.immutable.ImmutableList items, final Function2 leading, final Function2 trailing, final Function0 onTap, final int n) {
        this.$modifier = modifier;
        this.$spacing = spacing;
        this.$label = label;
        this.$items = items;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$onTap = onTap;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // ORing in 1 before updateChangedFlags forces the replayed call instead of letting it
        // skip.
        MerchantSectionKt2Kt.MerchantLogoContent(this.$modifier, this.$spacing, this.$label, this.$items, this.$leading, this.$trailing, this.$onTap, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
