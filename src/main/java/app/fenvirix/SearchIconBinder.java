/*
 * Wraps SearchItemViews.renderIcon as a two-argument content lambda, so a captured Drawable can be
 * drawn wherever composable content is expected.
 */
package app.fenvirix;

import android.graphics.drawable.Drawable;

import com.eldarix.card.implementation.search.SearchItemViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SearchIconBinder implements Function2 {
    public final Drawable drawable;

    public SearchIconBinder(Drawable drawable, int flags) {
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The changed argument must be a non-null Integer but is otherwise ignored; the fixed
        // value 1 is used.
        SearchItemViews.renderIcon(this.drawable, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
