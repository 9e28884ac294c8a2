/*
 * Adapts a HeaderDisplay into a Compose content lambda: when invoked with a Composer, it renders
 * the title section for the stored display through SectionRenderer. The display is captured at
 * construction and reused on every call, so recomposition always draws the same data object.
 */
package app.ui.compose;

import app.display.HeaderDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentWrapper implements Function2 {
    public final HeaderDisplay sourceHolder;

    public ContentWrapper(HeaderDisplay headerDisplay, int i) {
        this.sourceHolder = headerDisplay;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with ClassCastException before
        // anything renders.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming int is dropped; renderTitleSection always receives RecomposeScopeImplKt.updateChangedFlags(1), whatever the
        // caller passed.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        SectionRenderer.renderTitleSection(this.sourceHolder, composer, a);
        return Unit.INSTANCE;
    }
}
