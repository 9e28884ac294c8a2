/*
 * Adapts a ListDisplay into a Compose content lambda that renders the items section for the stored
 * display through SectionRenderer on each call. The display is fixed at construction, so showing
 * different content needs a new wrapper.
 */
package app.ui.compose;

import app.display.ListDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ItemsSectionWrapper implements Function2 {
    public final ListDisplay itemSource;

    public ItemsSectionWrapper(ListDisplay listDisplay, int i) {
        this.itemSource = listDisplay;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming int is dropped; renderItemsSection always receives RecomposeScopeImplKt.updateChangedFlags(1).
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        SectionRenderer.renderItemsSection(this.itemSource, composer, a);
        return Unit.INSTANCE;
    }
}
