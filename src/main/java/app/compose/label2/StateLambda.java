package app.compose.label2;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mibera.PageState;

import z0.J0_2;

/**
 * The constructor's int is unused. The changed value passed to invoke is ignored; the flags come
 * from a constant.
 */
public final class StateLambda implements Function2 {
    public final PageState.DetailsLoaded state;
    public final UiEventHandler dispatcher;

    public StateLambda(PageState.DetailsLoaded state, UiEventHandler dispatcher, int i) {
        this.state = state;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        z0.l_2 innerComposer = (z0.l_2) composer;
        int surfaceFlags = J0_2.a(1 | 64);
        PrePurchaseEduContent.LoadedContent(state, dispatcher, innerComposer,
                surfaceFlags);
        return Unit.INSTANCE;
    }
}
