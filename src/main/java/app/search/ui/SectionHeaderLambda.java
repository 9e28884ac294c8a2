/*
 * A Compose restart lambda that calls SectionHeader again with the captured Modifier.Companion,
 * title and subtitle.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionHeaderLambda implements Function2 {
    public final String $title;
    public final Modifier.Companion $companion;
    public final String $subtitle;

    /**
     * The parameter order differs from the field order: the mask comes first and the companion
     * comes before the title and subtitle.
     */
    public SectionHeaderLambda(int changed, Modifier.Companion companion, String title, String subtitle) {
        this.$title = title;
        this.$companion = companion;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The mask is the constant 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1 | 1);
        Modifier.Companion companion = this.$companion;
        // The arguments are the companion, title and subtitle, then the composer and mask, and a
        // trailing 0 int. The title and subtitle are both Strings, so swapping them would compile
        // unnoticed.
        SectionHeader.SectionHeader(companion, this.$title, this.$subtitle, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
