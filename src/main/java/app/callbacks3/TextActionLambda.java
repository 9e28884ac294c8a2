/*
 * No-argument callback that, on each run, sends a new get-started click event carrying the
 * captured text to the captured handler and returns Unit.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextActionLambda implements Function0 {
    public final UiEventHandler handler;
    public final String text;

    public TextActionLambda(UiEventHandler uiEventHandler, String text) {
        this.handler = uiEventHandler;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        this.handler.onEvent(new DirectDepositPresenter.UiEvent.GetStartedClick(this.text));
        return Unit.INSTANCE;
    }
}
