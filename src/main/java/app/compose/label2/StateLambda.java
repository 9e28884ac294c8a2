/*
 * Binds a loaded page state and a dispatcher into a composable callback that renders
 * PrePurchaseEduContent.LoadedContent.
 */
package app.compose.label2;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mibera.PageState;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StateLambda implements Function2 {
    public final PageState.DetailsLoaded state;
    public final UiEventHandler dispatcher;

    public StateLambda(PageState.DetailsLoaded state, UiEventHandler dispatcher, int i) {
        this.state = state;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composer;
        // The runtime changed value is ignored, and the flags come from the fixed 1 | 64 = 65, the
        // same value ActionLambda passes to Page.
        int surfaceFlags = RecomposeScopeImplKt.updateChangedFlags(1 | 64);
        PrePurchaseEduContent.LoadedContent(state, dispatcher, innerComposer,
                surfaceFlags);
        return Unit.INSTANCE;
    }
}
