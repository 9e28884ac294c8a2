package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.card.HomeEvent;
import events.UiEventHandler;

public final class SelectionTextLambda implements Function0 {
    public final UiEventHandler callback;
    public final String extra;
    public final Boolean selected;

    public SelectionTextLambda(UiEventHandler callback, Boolean selected, String extra) {
        this.callback = callback;
        this.selected = selected;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // A null selected throws NullPointerException. true sends PayWithGpayClicked and ignores
        // extra, while false sends AddToGpayClicked with extra as the card token.
        this.callback.handle(this.selected.booleanValue() ? HomeEvent.PayWithGpayClicked.INSTANCE : new HomeEvent.AddToGpayClicked(this.extra));
        return Unit.INSTANCE;
    }
}
