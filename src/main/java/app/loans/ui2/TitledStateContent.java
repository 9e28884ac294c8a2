/*
 * Redraws a payment list through PaymentsSection2.showPaymentList. It passes the captured items,
 * item-click handler, content and footer slots, count and modifier, then the Composer, the flags
 * and a constant 0.
 */
package app.loans.ui2;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledStateContent implements Function2 {
    public final ImmutableList $items;
    public final Function1 $onItemClick;
    public final Function2 $content;
    public final Function2 $footer;
    public final int $count;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * Parameters arrive as count, changed, modifier, the three callbacks, then the list. Callers
     * must keep this order, because count and changed are both ints.
     */
    public TitledStateContent(int count, int changed, Modifier modifier, Function1 onItemClick, Function2 content, Function2 footer, ImmutableList items) {
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$content = content;
        this.$footer = footer;
        this.$count = count;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored mask with bit 0 set is adjusted by updateChangedFlags. For example, 4 becomes
        // 5, and changedArg is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PaymentsSection2.showPaymentList(this.$items, this.$onItemClick, this.$content, this.$footer, this.$count, this.$modifier, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
