/*
 * Holds the items, modifier, two slot lambdas and back callback needed by
 * PageHeaderV2.TwoSlotBackNavContent, and replays them on each invoke with a Composer. The leading
 * and trailing slots are themselves two-argument functions, so nested composable content is passed
 * through unchanged. The constructor's int is not stored.
 */
package affirm.ui.modal;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TwoSlotContentFunction implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList items;
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function0 onBack;

    /**
     * The two Function2 parameters map in order to leadingContent, then trailingContent, so
     * swapping them at the call site swaps the slots.
     */
    public TwoSlotContentFunction(kotlinx.collections.immutable.ImmutableList items, Modifier modifier, Function2 function2, Function2 function22, Function0 function0, int i) {
        this.items = items;
        this.modifier = modifier;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function2 trailingContent = this.trailingContent;
        Function0 onBack = this.onBack;
        PageHeaderV2.TwoSlotBackNavContent(this.items, this.modifier, this.leadingContent, trailingContent, onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
