/*
 * Redraws a payments section through PaymentsSection2.showPaymentsSection. It passes the captured
 * title, subtext, item list, item-click handler, content and footer slots, count and modifier,
 * then the Composer and recomputed flags.
 */
package app.loans.ui2;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubtitledStateContent implements Function2 {
    public final String $title;
    public final String $subtext;
    public final ImmutableList $items;
    public final Function1 $onItemClick;
    public final Function2 $content;
    public final Function2 $footer;
    /**
     * Count comes before the modifier in the call, the reverse of the order used by
     * TitledStateContent.
     */
    public final int $count;
    public final Modifier $modifier;

    /**
     * The final changed parameter is not stored, so it has no effect on any later draw.
     */
    public SubtitledStateContent(String title, String subtext, ImmutableList items, Function1 onItemClick, Function2 content, Function2 footer, int count, Modifier modifier,
            int changed) {
        this.$title = title;
        this.$subtext = subtext;
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$content = content;
        this.$footer = footer;
        this.$count = count;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags are always derived from the constant 1, ignoring changedArg.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PaymentsSection2.showPaymentsSection(this.$title, this.$subtext, this.$items, this.$onItemClick, this.$content, this.$footer, this.$count, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
