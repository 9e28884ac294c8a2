/*
 * A stateless Compose restart lambda that runs SearchResultsPlaceholderKt.PlaceholderList again
 * with only the composer.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlaceholderListLambda implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // 1 | 1 is simply 1, the force bit, and the int that the composer supplies is unboxed and
        // ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1 | 1);
        SearchResultsPlaceholderKt.PlaceholderList(composer, changed);
        return Unit.INSTANCE;
    }
}
