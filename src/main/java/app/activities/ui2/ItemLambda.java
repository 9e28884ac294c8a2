/*
 * Callback taking a composer and a changed value that redraws one info card from the captured
 * tooltip info and its click handler, so the card can be rebuilt without its parent.
 */
package app.activities.ui2;

import app.account.metadata.MetadataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemLambda implements Function2 {
    public final MetadataState.TooltipInfo item;
    public final Function1 onClick;

    public ItemLambda(MetadataState.TooltipInfo tooltipInfo, Function1 function1, int i) {
        this.item = tooltipInfo;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The composer's changed argument is unboxed and dropped. updateChangedFlags(1) supplies
        // the changed value instead.
        InfoCardsKt.infoCard(this.item, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
