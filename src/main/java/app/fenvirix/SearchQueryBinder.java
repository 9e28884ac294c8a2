/*
 * Wraps ItemIconImage as a two-argument content lambda that draws the image at the captured URL
 * string.
 */
package app.fenvirix;

import com.eldarix.card.implementation.search.CardTabFenviRixComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SearchQueryBinder implements Function2 {
    public final String imageUrl;

    public SearchQueryBinder(String imageUrl, int flags) {
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The changed argument must only be a non-null Integer; the fixed value 1 is sent as the
        // flags.
        CardTabFenviRixComposablesKt.ItemIconImage(this.imageUrl, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
