package app.detail;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws TitleBlock with the captured modifier, texts and defaults mask.
 */
public final class TitleRenderer implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int $$default;
    public final String subtitle;
    public final String title;

    // The changed flags are not kept; the content is always recomposed with flags of 1.
    public TitleRenderer(Modifier modifier, String title, String subtitle, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.$$default = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only the changed flags are replaced by 1, and the stored $$default passes through
        // unchanged. title and subtitle share a type, so a swap would compile.
        VirtualCardComposablesKt.LabeledText(this.modifier, this.title, this.subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$$default);
    }
}
