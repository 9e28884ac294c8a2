/*
 * Builds no-argument callbacks that turn UI state into events on a UiEventHandler. Variant 0 reads
 * the amount, the limits and the currency from a loaded-details page state and dispatches an
 * AmountChanged intent. Any other variant reads the current visibility flag and dispatches a
 * ProcessScreenshot event. The untyped argument must match the variant, because it is cast only
 * when the callback runs.
 */
package app.compose.label2;

import app.wellanex.ScreenIntent;
import app.payment.selection.SelectPaymentMethodPresenter;
import app.payment.ui2.VisibilityState;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mibera.PageState;

public final class EventLambda implements Function0 {
    // 0 sends the loaded details, anything else the screenshot visibility
    public final int variant;
    public final UiEventHandler eventHandler;
    public final Object argument;

    public EventLambda(UiEventHandler uiEventHandler, Object argument, int variant) {
        this.variant = variant;
        this.eventHandler = uiEventHandler;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // This throws ClassCastException if a variant-0 callback was built with anything
                // other than PageState.DetailsLoaded.
                PageState.DetailsLoaded detailsLoaded =
                        (PageState.DetailsLoaded) this.argument;
                // The getters are read at each invoke, so the intent carries the state object's
                // values at click time, not at construction.
                ScreenIntent.AmountChanged intent =
                        new ScreenIntent.AmountChanged(detailsLoaded.getAmount(),
                                detailsLoaded.getMinLoanAmount(), detailsLoaded.getMaxLoanAmount(),
                                detailsLoaded.getCurrencyUnit());
                eventHandler.dispatch(intent);
                return Unit.INSTANCE;
            default:
                // The visibility value is read when the callback runs and unboxed as a Boolean.
                // Every non-zero variant therefore needs a VisibilityState argument.
                SelectPaymentMethodPresenter.PaymentMethodEvent.ProcessScreenshot event =
                        new SelectPaymentMethodPresenter.PaymentMethodEvent.ProcessScreenshot((Boolean) ((VisibilityState) argument).visible.getValue());
                eventHandler.dispatch(event);
                return Unit.INSTANCE;
        }
    }
}
