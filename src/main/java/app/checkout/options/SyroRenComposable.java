/*
 * Renders the body for an UpsellAccount tab by passing the account and event handler to
 * LoanContentKt.UnlinkedBody, unless the composer may skip.
 */
package app.checkout.options;

import androidx.compose.runtime.Composer;
import app.pelvofen.content.PayStateToggleModel;
import events.UiEventHandler;
import app.card.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyroRenComposable implements Function2 {
    public final PayStateToggleModel.PayTab.PayInFullTab.UpsellAccount upsellAccount;
    public final UiEventHandler<HomeEvent> state;

    public SyroRenComposable(PayStateToggleModel.PayTab.PayInFullTab.UpsellAccount upsellAccount, UiEventHandler<HomeEvent> uiEventHandler) {
        this.upsellAccount = upsellAccount;
        this.state = uiEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlike the other bodies in this package, the last argument here is 64 rather than 0.
            // It is a fixed value, not taken from the incoming obj2 flags.
            LoanContentKt.UnlinkedBody(this.upsellAccount, this.state, composer, 64);
        }
        return Unit.INSTANCE;
    }
}
