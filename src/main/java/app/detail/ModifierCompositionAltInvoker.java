/*
 * Replays one LoanDetailScreenKt.SectionList call with a stored modifier, immutable item list and
 * callback each time invoke gets a Composer.
 */
package app.detail;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;

public final class ModifierCompositionAltInvoker implements Function2 {
    public final ImmutableList state;
    public final Function1 onAction;
    public final Modifier modifier;
    public final int flags;

    /**
     * Parameters arrive as flags, modifier, callback, items, while SectionList takes modifier,
     * items, callback. The fields bridge the two orders.
     */
    public ModifierCompositionAltInvoker(int flags, Modifier modifier, Function1 function1, ImmutableList items) {
        this.state = items;
        this.onAction = function1;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // flags | 1 sets bit 0, so a stored 2 becomes 3 before updateChangedFlags.
        LoanDetailScreenKt.SectionList(this.modifier, this.state, this.onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
