/*
 * A Compose restart lambda that calls RefreshCallback.TitledRow again with the captured modifier,
 * title, enabled flag, subtitle, content and masks.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitledRowLambda implements Function2 {
    public final Modifier $modifier;
    public final String $title;
    public final boolean $enabled;
    public final String $subtitle;
    public final Function2 $content;
    public final int $$changed;
    public final int $$default;

    public TitledRowLambda(Modifier modifier, String title, boolean enabled, String subtitle, Function2 content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$title = title;
        this.$enabled = enabled;
        this.$subtitle = subtitle;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // For example, a stored $$changed of 16 becomes 17, which then passes through
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function2 content = this.$content;
        int $default = this.$$default;
        // $$default is forwarded unchanged as the last argument, after the composer and the mask.
        // $title and $subtitle are both Strings, so keep their order or they would swap silently.
        RefreshCallback.TitledRow(this.$modifier, this.$title, this.$enabled, this.$subtitle, content, composer, changed, $default);
        return Unit.INSTANCE;
    }
}
