/*
 * Replays one LoanDetailScreenKt.SectionContainer call with the stored modifier, item list and
 * callback whenever invoke receives a Composer. Its fields and constructor match
 * ModifierCompositionAltInvoker, and only the function it calls differs.
 */
package app.detail;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;

public final class ModifierCompositionInvoker implements Function2 {
    public final ImmutableList state;
    public final Function1 onAction;
    public final Modifier modifier;
    public final int flags;

    /**
     * Arguments come in the order flags, modifier, callback, items.
     * They differ from the field order.
     */
    public ModifierCompositionInvoker(int flags, Modifier modifier, Function1 function1, ImmutableList items) {
        this.state = items;
        this.onAction = function1;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so 0 becomes 1 and 8
        // becomes 9. The second invoke argument plays no part.
        LoanDetailScreenKt.SectionContainer(this.modifier, this.state, this.onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
