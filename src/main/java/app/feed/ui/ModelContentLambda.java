package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transfer.pagestate.PageStateHolder;

import events.UiEventHandler;

import z0.J0_2;
import z0.l_2;

/**
 * Calls RenderScreen again for the captured model and handler.
 */
public final class ModelContentLambda implements Function2 {
    public final PageStateHolder $model;
    public final UiEventHandler $onEvent;

    public ModelContentLambda(PageStateHolder pageStateHolder, UiEventHandler uiEventHandler, int i) {
        this.$model = pageStateHolder;
        this.$onEvent = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        l_2 composer2 = (l_2) composer;
        ((Number) value).intValue();
        // J0_2.a gets the constant 65, so every invocation makes the same call.
        PageContents.RenderScreen(this.$model, this.$onEvent, composer2, J0_2.a(65));
        return Unit.INSTANCE;
    }
}
