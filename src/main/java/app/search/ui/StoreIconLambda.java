/*
 * A Compose restart lambda that calls SearchResultsScreen.StoreIcon again for the captured string
 * value.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StoreIconLambda implements Function2 {
    public final String $value;

    public StoreIconLambda(String value, int changed) {
        this.$value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // A fixed mask of 1, the force bit, is used, and the composer's int is unboxed and
        // dropped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1 | 1);
        SearchResultsScreen.StoreIcon(this.$value, composer, changed);
        return Unit.INSTANCE;
    }
}
