package app.loans.ui2;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for showPaymentsSection, holding title, subtext, items, handlers, count and
 * modifier.
 */
public final class SubtitledStateContent implements Function2 {
    public final String $title;
    public final String $subtext;
    public final ImmutableList $items;
    public final Function1 $onItemClick;
    public final Function2 $content;
    public final Function2 $footer;
    public final int $count;
    public final Modifier $modifier;

    public SubtitledStateContent(String $titleList, String $subtextList, ImmutableList $itemsList, Function1 $onItemClickList, Function2 $contentList, Function2 $footerList, int $countList, Modifier $modifierList,
            int $$changedList) {
        this.$title = $titleList;
        this.$subtext = $subtextList;
        this.$items = $itemsList;
        this.$onItemClick = $onItemClickList;
        this.$content = $contentList;
        this.$footer = $footerList;
        this.$count = $countList;
        this.$modifier = $modifierList;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Count precedes modifier here, unlike paymentsContent. Both Strings and both Function2
        // slots would compile if swapped.
        PaymentsSection2.showPaymentsSection(this.$title, this.$subtext, this.$items, this.$onItemClick, this.$content, this.$footer, this.$count, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
