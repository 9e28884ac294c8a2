/*
 * Callback taking a composer and a changed value that redraws a single tooltip from the captured
 * tooltip item. Apart from the item, the composer is its only input.
 */
package app.activities.ui2;

import app.account.metadata.MetadataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemStateLambda implements Function2 {
    public final MetadataState.TooltipItem item;

    public ItemStateLambda(MetadataState.TooltipItem tooltipItem, int i) {
        this.item = tooltipItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument must be a Number, but its value is unused. updateChangedFlags(1) is
        // passed instead.
        InfoCardsKt.tooltip(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
