/*
 * Bundles four unrelated no-argument actions behind one Function0, choosing by the stored id and
 * casting the stored target to the type that id needs. Depending on the branch, invoke returns
 * Unit, the result of a call on the target, or a newly built object.
 */
package app.amount.events;

import com.eldarix.pelvofen.implementation.taa.upsell.details.TaaUpsellDetailsPage;

import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.identity.SSN4StateHolder;

import events.UiEventHandler;

public final class DispatchLambda implements Function0 {
    public final int id;
    public final Object target;

    public DispatchLambda(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.id) {
            case 0: {
                UiEventHandler eventHandler = (UiEventHandler) target;
                // A fresh Edit event is sent before Continue, so the handler receives them in that
                // order within one invoke.
                eventHandler.onEvent(new AmountEvent.Edit());
                eventHandler.onEvent(AmountEvent.Continue.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1:
                return ((LazyListState) target).g();
            case 2: {
                String text = ((VerifyEmailLinkPresenter) target).source.getText();
                return new SSN4StateHolder(text);
            }
            default: {
                TaaUpsellDetailsPage page = (TaaUpsellDetailsPage) target;
                return page.presenterFactory.create(page.screenKey);
            }
        }
    }
}
