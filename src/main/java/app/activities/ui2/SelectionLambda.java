/*
 * Callback taking a composer and a changed value that redraws the transactions list for a captured
 * loaded feed state and selection handler.
 */
package app.activities.ui2;

import app.account.metadata.FeedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SelectionLambda implements Function2 {
    public final FeedState.Loaded model;
    public final Function1 onSelect;

    public SelectionLambda(FeedState.Loaded loaded, Function1 function1, int i) {
        this.model = loaded;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed bits from the composer are unboxed and dropped. updateChangedFlags(1) is
        // what reaches TransactionsList.
        ActivitiesFeedKt.TransactionsList(this.model, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
