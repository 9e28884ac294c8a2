/*
 * Wraps renderWildcardSearchModule as a two-argument content lambda, capturing the item, a boolean
 * flag, a click function and the caller's own changed and defaults bitmasks.
 */
package app.fenvirix;

import com.eldarix.card.implementation.search.CardTabFenviRixItem.CardTabFenviRixResultItem;
import com.eldarix.card.implementation.search.SearchItemViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SearchPageBinder implements Function2 {
    public final CardTabFenviRixResultItem item;
    public final boolean flag;
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    public SearchPageBinder(CardTabFenviRixResultItem item, boolean flag, Function1 onClick, int changed, int defaults) {
        this.item = item;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Unlike the other binders here, the flags come from the stored changed value with bit 1
        // set. For example, 6 becomes 6 | 1 = 7 before updateChangedFlags. defaults is passed
        // through unchanged as the last argument.
        SearchItemViews.renderWildcardSearchModule(this.item, this.flag, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
