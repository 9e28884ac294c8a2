/*
 * Restart block for PopularSearchesRow. It holds the searches list, both string callbacks and the
 * caller's change flags, and each call to invoke runs PopularSearchesRow again with those same
 * values.
 */
package app.aisearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AmountFieldLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList searches;
    public final Function1 onClick;
    public final Function1 onFill;
    public final int changed;

    public AmountFieldLambda(kotlinx.collections.immutable.ImmutableList searches, Function1 onClick, Function1 onFill, int changed) {
        this.searches = searches;
        this.onClick = onClick;
        this.onFill = onFill;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed to invoke are unboxed and then ignored. The stored flags get their
        // lowest bit set before updateChangedFlags, so a stored 0 is passed as
        // updateChangedFlags(1).
        SearchSuggestionsKt.PopularSearchesRow(this.searches, this.onClick, this.onFill, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
