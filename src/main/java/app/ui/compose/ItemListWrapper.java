/*
 * Adapts an ImmutableList into a Compose content lambda that renders the stored list through
 * SectionRenderer.renderItemList each time it is invoked. The list is fixed at construction, so
 * showing different items needs a new wrapper.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

public final class ItemListWrapper implements Function2 {
    public final ImmutableList sourceHolder;

    public ItemListWrapper(ImmutableList immutableList, int i) {
        this.sourceHolder = immutableList;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming int is dropped; renderItemList always receives RecomposeScopeImplKt.updateChangedFlags(1).
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        SectionRenderer.renderItemList(this.sourceHolder, composer, a);
        return Unit.INSTANCE;
    }
}
