/*
 * Redraws a titled loan list through LoanListSection.INSTANCE.showLoanList. It passes the captured
 * title, subtitle, modifier, list, content slot and count, with the Composer given to invoke.
 */
package app.loans.ui2;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitledSlotContent implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final Modifier $modifier;
    public final ImmutableList $loans;
    public final Function2 $content;
    /**
     * Count, passed after the content slot, where showLoanList takes it.
     */
    public final int $count;

    /**
     * The changed argument is accepted but not kept, so it cannot affect later draws.
     */
    public SubtitledSlotContent(String title, String subtitle, Modifier modifier, ImmutableList loans, Function2 content, int count, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$loans = loans;
        this.$content = content;
        this.$count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Neither changedArg nor the original mask is used; the flags start from 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoanListSection.INSTANCE.showLoanList(this.$title, this.$subtitle, this.$modifier, this.$loans, this.$content, this.$count, composer, flags);
        return Unit.INSTANCE;
    }
}
