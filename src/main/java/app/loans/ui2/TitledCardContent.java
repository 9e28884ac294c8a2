/*
 * Redraws a simple loan list through SimpleLoanListSection.INSTANCE.showSimpleLoanList. It passes
 * the captured title, subtitle, modifier, list and content slot, followed by the Composer.
 */
package app.loans.ui2;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledCardContent implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final Modifier $modifier;
    public final ImmutableList $list;
    public final Function2 $content;

    /**
     * The trailing changed argument is accepted but not stored, so later draws cannot depend on
     * it.
     */
    public TitledCardContent(String title, String subtitle, Modifier modifier, ImmutableList list, Function2 content, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$list = list;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the constant 1, not from changedArg or the original mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SimpleLoanListSection.INSTANCE.showSimpleLoanList(this.$title, this.$subtitle, this.$modifier, this.$list, this.$content, composer, flags);
        return Unit.INSTANCE;
    }
}
