/*
 * Composable content lambda that re-invokes SearchBar with the captured search UI state, bar click
 * callback, modifier, two spacing values and inner content.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {

    public final SearchSectionUI searchUi;

    public final Function0 onBarClick;

    public final Modifier modifier;
    public final float startSpacing;
    public final float endSpacing;

    /**
     * Inner composable forwarded to SearchBar. This class never calls it itself.
     */
    public final Function2 content;

    public ComposeWrapper(SearchSectionUI searchUi, Function0 onBarClick, Modifier modifier, float startSpacing, float endSpacing, Function2 content, int changed) {
        this.searchUi = searchUi;
        this.onBarClick = onBarClick;
        this.modifier = modifier;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a androidx.compose.runtime.Composer and the second a Number, or the casts throw
        // ClassCastException.
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Besides the composer, the only inputs are the stored fields and flags from
        // updateChangedFlags(1). startSpacing and endSpacing are passed in that order.
        SearchBarKt.SearchBar(this.searchUi, this.onBarClick, this.modifier, this.startSpacing, this.endSpacing, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
