/*
 * Keeps the eight values of a MerchantSectionKt2Kt.MerchantSection call, with a separate dismiss
 * action beside the tap action, and replays them when given a Composer. invoke casts its first
 * argument to Composer and its second to Number, so other types fail with ClassCastException. The
 * stored values are forwarded in constructor order, followed by the supplied Composer.
 */
package app.shop.merchant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that redraws MerchantSection with the arguments captured when it was
 * built.
 */
public final class SectionComposeInvoker implements Function2 {
    public final float $weight;
    /**
     * Change flags from the original call; invoke sets bit 0 and passes them through
     * updateChangedFlags so the replayed call is forced.
     */
    public final int $$changed;
    public final String $label;
    public final Function0 $onDismiss;
    public final Function0 $onTap;
    public final Function2 $trailing;
    public final kotlinx.collections.immutable.ImmutableList $items;
    public final Function2 $leading;

    /**
     * function0 becomes the tap action and function02 the dismiss action; swapping the arguments
     * would swap the two callbacks in the section.
     */
    public SectionComposeInvoker(final String str, final kotlinx.collections.immutable.ImmutableList items, final Function2 function2, final Function2 function22, final Function0 function0, final Function0 function02, final float f, final int i) {
        this.$label = str;
        this.$items = items;
        this.$leading = function2;
        this.$trailing = function22;
        this.$onTap = function0;
        this.$onDismiss = function02;
        this.$weight = f;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        MerchantSectionKt2Kt.MerchantSection(this.$label, this.$items, this.$leading, this.$trailing, this.$onTap, this.$onDismiss, this.$weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
