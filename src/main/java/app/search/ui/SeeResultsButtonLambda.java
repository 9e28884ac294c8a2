/*
 * A Compose restart lambda that calls SearchResultsScreen.SeeResultsButton again with its two
 * click actions.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SeeResultsButtonLambda implements Function2 {
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;
    public final int $$changed;

    public SeeResultsButtonLambda(Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The stored mask is reused with the force bit added; for example, 4 becomes 5 before
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Both actions are Function0, so only their position tells SeeResultsButton which is
        // primary and which is secondary; keep onPrimaryClick first.
        SearchResultsScreen.SeeResultsButton(this.$onPrimaryClick, this.$onSecondaryClick, composer, changed);
        return Unit.INSTANCE;
    }
}
