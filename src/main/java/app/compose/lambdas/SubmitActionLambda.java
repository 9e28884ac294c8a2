/*
 * When invoked, wraps the captured tag and RedirectScreenType in a new
 * RefundMatchEvent.NavigateRefundActionSuccess and passes it to the UiEventHandler, then returns
 * Unit. Each call dispatches a fresh event built from the same captured values.
 */
package app.compose.lambdas;

import refund.RedirectScreenType;

import app.di.providers6.RefundMatchPresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitActionLambda implements Function0 {
    public final UiEventHandler dispatcher;
    public final RedirectScreenType repository;
    public final String tag;

    public SubmitActionLambda(UiEventHandler uiEventHandler, String tag, RedirectScreenType redirectScreenType) {
        this.dispatcher = uiEventHandler;
        this.tag = tag;
        this.repository = redirectScreenType;
    }

    @Override
    public final Object invoke() {
        this.dispatcher.handle(new RefundMatchPresenter.RefundMatchEvent.NavigateRefundActionSuccess(this.tag, this.repository));
        return Unit.INSTANCE;
    }
}
