/*
 * Redraws a titled payments block by calling PaymentsSection.paymentsContent. It passes the
 * captured title, value list, item-click handler, content and footer slots, modifier and count,
 * with the Composer.
 */
package app.loans.ui2;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledModifierContent implements Function2 {
    public final String $title;
    public final ImmutableList $values;
    public final Function1 $onItemClick;
    public final Function2 $content;
    public final Function2 $footer;
    public final Modifier $modifier;
    /**
     * Count, passed after the modifier, where paymentsContent takes it.
     */
    public final int $count;

    /**
     * The final changed argument is not kept, so two instances built with different masks draw the
     * same way.
     */
    public TitledModifierContent(String title, ImmutableList values, Function1 onItemClick, Function2 content, Function2 footer, Modifier modifier, int count, int changed) {
        this.$title = title;
        this.$values = values;
        this.$onItemClick = onItemClick;
        this.$content = content;
        this.$footer = footer;
        this.$modifier = modifier;
        this.$count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags always start from 1, and changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PaymentsSection.paymentsContent(this.$title, this.$values, this.$onItemClick, this.$content, this.$footer, this.$modifier, this.$count, composer, flags);
        return Unit.INSTANCE;
    }
}
