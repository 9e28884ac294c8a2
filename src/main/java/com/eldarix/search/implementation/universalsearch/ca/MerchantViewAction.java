/*
 * A no-argument callback that, when invoked, passes the held merchant to actionSink as a
 * MerchantSelected event and returns Unit, for use wherever a Function0 callback is expected.
 */
package com.eldarix.search.implementation.universalsearch.ca;

import com.eldarix.shopping.network.api.ca.generated.Merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class MerchantViewAction implements Function0<Unit> {
    public final UiEventHandler<SearchPresenter.UiEvent> actionSink;
    public final Merchant merchant;

    public MerchantViewAction(UiEventHandler<SearchPresenter.UiEvent> actionSink, Merchant merchant) {
        this.actionSink = actionSink;
        this.merchant = merchant;
    }

    @Override
    public final Unit invoke() {
        // The event is built per call, and both fields are fixed at construction, so every call
        // reports the same merchant.
        this.actionSink.handle(new SearchPresenter.UiEvent.MerchantSelected(this.merchant));
        return Unit.INSTANCE;
    }
}
