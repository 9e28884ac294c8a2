/*
 * Redraws an amount title by calling AmountTitleSectionKt.AmountTitle with the captured title,
 * subtitle and modifier.
 */
package app.loans.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleContent implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final Modifier $modifier;

    /**
     * changed is accepted but dropped; only the two strings and the modifier are kept.
     */
    public TitleSubtitleContent(String title, String subtitle, Modifier modifier, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags start from 1 on every call, and changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        AmountTitleSectionKt.AmountTitle(this.$title, this.$subtitle, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
