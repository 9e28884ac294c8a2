/*
 * Redraws a payment list by calling PaymentsSection.paymentList with the Composer. It passes the
 * captured items, item-click handler, content and footer slots, modifier and count.
 */
package app.loans.ui2;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierStateContent implements Function2 {
    public final ImmutableList $values;
    public final Function1 $onItemClick;
    public final Function2 $content;
    public final Function2 $footer;
    public final Modifier $modifier;
    public final int $count;
    public final int $$changed;

    /**
     * The parameters come in a different order from the fields: count, changed and modifier first,
     * the list last. Callers must match this order, because count and changed are both ints.
     */
    public ModifierStateContent(int count, int changed, Modifier modifier, Function1 onItemClick, Function2 content, Function2 footer, ImmutableList values) {
        this.$values = values;
        this.$onItemClick = onItemClick;
        this.$content = content;
        this.$footer = footer;
        this.$modifier = modifier;
        this.$count = count;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored mask, with bit 0 ORed in, is adjusted by updateChangedFlags, and changedArg
        // is ignored. For example, a stored 0 becomes 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The constant 0 is passed after the flags on every redraw.
        PaymentsSection.paymentList(this.$values, this.$onItemClick, this.$content, this.$footer, this.$modifier, this.$count, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
