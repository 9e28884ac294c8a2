/*
 * A no-argument callback that, when invoked, reports the held merchant to actionSink as a
 * MerchantSeen event and returns Unit.
 */
package com.eldarix.search.implementation.universalsearch.ca;

import com.eldarix.shopping.network.api.ca.generated.Merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class MerchantSelectedAction implements Function0<Unit> {
    public final UiEventHandler<SearchPresenter.UiEvent> actionSink;
    public final Merchant merchant;

    public MerchantSelectedAction(UiEventHandler<SearchPresenter.UiEvent> actionSink, Merchant merchant) {
        this.actionSink = actionSink;
        this.merchant = merchant;
    }

    @Override
    public final Unit invoke() {
        // Each invoke sends a new event built from the same merchant, so repeated calls emit
        // repeated events.
        this.actionSink.handle(new SearchPresenter.UiEvent.MerchantSeen(this.merchant));
        return Unit.INSTANCE;
    }
}
