/*
 * Renders loaded page content: each invoke passes a captured LoadedState and event handler to
 * renderLoadedContent, with flags fixed at 65.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transfer.pagestate.PageState;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SectionContentLambda implements Function2 {
    public final UiEventHandler onEvent;
    public final PageState.LoadedState section;

    public SectionContentLambda(PageState.LoadedState loadedState, UiEventHandler uiEventHandler, int i) {
        this.section = loadedState;
        this.onEvent = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Number) value).intValue();
        // Each invoke uses the Composer passed in, while section and handler stay the values given
        // at construction.
        PageContents.renderLoadedContent(this.section, this.onEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
