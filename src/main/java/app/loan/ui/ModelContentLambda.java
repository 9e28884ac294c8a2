/*
 * Recomposes UserActivityPreviews.TransactionList from a captured immutable item list and an item
 * content lambda; only a Composer is supplied at call time.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModelContentLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList items;
    /**
     * Composable content used for the items; it also takes a Composer and flags.
     */
    public final Function2 itemContent;
    public final int changed;

    public ModelContentLambda(kotlinx.collections.immutable.ImmutableList items, Function2 itemContent, int changed) {
        this.items = items;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags prepares them, so 8
        // becomes 9.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UserActivityPreviews.TransactionList(this.items, this.itemContent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
