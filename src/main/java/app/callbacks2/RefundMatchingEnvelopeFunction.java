/*
 * One Function0 class serves two different callbacks, chosen by the mode given at construction.
 * The target's meaning depends on the mode, so it is held as Object and cast inside invoke. A
 * missing envelope view in mode 0 throws NullPointerException naming the resource.
 */
package app.callbacks2;

import android.view.View;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.loans.implementation.envelope.RefundMatchingEnvelopePage;

import bindings.RefundMatchingEnvelopePageBinding;

import app.loans.ui3.CardTransactionIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import screenevents.ScreenEvent;

import events.UiEventHandler;

import views.ViewFinder;

public final class RefundMatchingEnvelopeFunction implements Function0 {
    /**
     * Only 0 is matched explicitly; every other value, for example 1, takes the default branch.
     */
    public final int mode;
    /**
     * Must be a RefundMatchingEnvelopePage when mode is 0 and a UiEventHandler otherwise, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public RefundMatchingEnvelopeFunction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    // Mode 0 binds the refund matching page; any other mode sends the back event to the handler.
    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                int viewId = CardTransactionIds.envelopeView;
                RefundMatchingEnvelopePage refundMatchingEnvelopePage = (RefundMatchingEnvelopePage) target;
                View view = ViewFinder.findChildViewById(viewId, refundMatchingEnvelopePage);
                if (view != null) {
                    return new RefundMatchingEnvelopePageBinding(refundMatchingEnvelopePage, (EnvelopeView) view);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(refundMatchingEnvelopePage.getResources().getResourceName(viewId)));
            default:
                ((UiEventHandler) target).onEvent(ScreenEvent.Navigation.BackPressed.INSTANCE);
                // Function0 must return an object, so the event branch returns Unit after
                // dispatching.
                return Unit.INSTANCE;
        }
    }
}
