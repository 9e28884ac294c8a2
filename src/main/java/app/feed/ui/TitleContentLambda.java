/*
 * Renders an action button in the column scope from a stored title and event handler via
 * renderActionButton, forwarding the changed flags saved at construction.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TitleContentLambda implements Function2 {
    public final int $$changed;
    public final UiEventHandler onEvent;
    public final String title;

    public TitleContentLambda(int i, UiEventHandler uiEventHandler, String str) {
        this.title = str;
        this.onEvent = uiEventHandler;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Number) value).intValue();
        // The handler is passed before the title here. Bit 1 is forced on the stored flags, so 4
        // becomes 5.
        PageContents.renderActionButton(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, this.onEvent, this.title, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
