/*
 * Composable restart callback that calls UniversalSearchCanadaKt.SearchContent again with the view
 * model, event handler and modifier captured at construction. Recomposition can therefore redraw
 * the search bar from the same inputs.
 */
package app.search.canada;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.search.implementation.universalsearch.ca.UniversalSearchCanadaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import events.UiEventHandler;

public final class UniversalSearchBarLambda implements Function2 {
    public final UniversalSearchCanadaViewModel $state;
    public final UiEventHandler $uiEventHandler;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $startRestartGroup;

    public UniversalSearchBarLambda(UniversalSearchCanadaViewModel universalSearchCanadaViewModel, UiEventHandler uiEventHandler, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.$state = universalSearchCanadaViewModel;
        this.$uiEventHandler = uiEventHandler;
        this.$modifier = modifier;
        this.$startRestartGroup = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the captured flags before updateChangedFlags, so captured flags of 6
        // go in as 7. The trailing 0 passed to SearchContent is fixed rather than captured.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$startRestartGroup | 1);
        UniversalSearchCanadaKt.SearchContent(this.$state, this.$uiEventHandler, this.$modifier, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
