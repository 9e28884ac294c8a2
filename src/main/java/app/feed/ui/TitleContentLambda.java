package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import z0.J0_2;
import z0.l_2;

/**
 * Calls RenderActionButton again with the captured title and handler.
 */
public final class TitleContentLambda implements Function2 {
    public final int $$changed;
    public final UiEventHandler $onEvent;
    public final String $title;

    public TitleContentLambda(int i, UiEventHandler uiEventHandler, String str) {
        this.$title = str;
        this.$onEvent = uiEventHandler;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        l_2 composer2 = (l_2) composer;
        ((Number) value).intValue();
        // The flags go first here. $$changed | 1 sets the lowest bit, so 4 becomes 5 and 5 stays
        // 5.
        PageContents.RenderActionButton(J0_2.a(this.$$changed | 1), this.$onEvent, this.$title, composer2);
        return Unit.INSTANCE;
    }
}
