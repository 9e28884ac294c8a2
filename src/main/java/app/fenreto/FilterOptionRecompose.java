/*
 * Restart lambda for FilterSectionsKt.FilterOption. It captures the modifier, title, selection
 * state, subtitle, inner content and enabled flag, and calls FilterOption again with the Composer
 * passed to invoke.
 */
package app.fenreto;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FilterOptionRecompose implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final boolean isSelected;
    public final String subtitle;
    public final Function2 content;
    public final boolean enabled;

    public FilterOptionRecompose(Modifier modifier, String title, boolean isSelected, String subtitle, Function2 content, boolean enabled, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.isSelected = isSelected;
        this.subtitle = subtitle;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the constant 1, so every restart passes FilterOption the same base
        // flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // title and subtitle are both String, so swapping them still compiles.
        FilterSectionsKt.FilterOption(this.modifier, this.title, this.isSelected, this.subtitle, this.content, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
