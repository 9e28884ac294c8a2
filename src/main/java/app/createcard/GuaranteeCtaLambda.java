/*
 * A click handler that reports the second CTA tap as a TrackEvent and then sends Dismiss to the
 * captured UiEventHandler. The tracking action always goes first.
 */
package app.createcard;

import app.analytics2.AnalyticsEvents;

import com.eldarix.card.implementation.createcard.CreateCardPresenter;
import com.eldarix.mobile.analytics.events.chrono.page.Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class GuaranteeCtaLambda implements Function0 {
    public final UiEventHandler dispatcher;

    public GuaranteeCtaLambda(UiEventHandler dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Page page = AnalyticsEvents.getCardTabVcnShownPage();
        this.dispatcher.handleEvent(new CreateCardPresenter.CreateCardAction.TrackEvent("guarantee_generic_aa_cta_2_tapped"));
        this.dispatcher.handleEvent(CreateCardPresenter.CreateCardAction.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
