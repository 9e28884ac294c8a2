/*
 * Adapts a CtaDisplay into a Compose content lambda that renders the button section for the stored
 * display through SectionRenderer on each call. The display is fixed at construction, so showing a
 * different call to action needs a new wrapper.
 */
package app.ui.compose;

import app.display.CtaDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StatefulContentWrapper implements Function2 {
    public final CtaDisplay stateSource;

    public StatefulContentWrapper(CtaDisplay ctaDisplay, int i) {
        this.stateSource = ctaDisplay;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming int is dropped; renderButtonSection always receives RecomposeScopeImplKt.updateChangedFlags(1), whatever the
        // caller passed.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        SectionRenderer.renderButtonSection(this.stateSource, composer, a);
        return Unit.INSTANCE;
    }
}
