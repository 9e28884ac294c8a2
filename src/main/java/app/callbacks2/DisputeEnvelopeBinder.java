/*
 * Lazily creates the view binding for a dispute envelope page. invoke finds the child EnvelopeView
 * by its id, then wraps the page and that view in a DisputeEnvelopePageBinding. If the layout
 * lacks the view, it throws instead of returning.
 */
package app.callbacks2;

import android.view.View;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.loans.implementation.envelope.DisputeEnvelopePage;

import bindings.DisputeEnvelopePageBinding;

import app.loans.ui3.CardTransactionIds;

import kotlin.jvm.functions.Function0;

import views.ViewFinder;

public final class DisputeEnvelopeBinder implements Function0 {
    /**
     * Page that is searched for the envelope view and passed first to the binding constructor.
     */
    public final DisputeEnvelopePage page;

    public DisputeEnvelopeBinder(DisputeEnvelopePage disputeEnvelopePage) {
        this.page = disputeEnvelopePage;
    }

    // Binds the page to its envelope view; the layout must contain it.
    @Override
    public final Object invoke() {
        int viewId = CardTransactionIds.envelopeView;
        DisputeEnvelopePage disputeEnvelopePage = this.page;
        View view = ViewFinder.findChildViewById(viewId, disputeEnvelopePage);
        if (view != null) {
            return new DisputeEnvelopePageBinding(disputeEnvelopePage, (EnvelopeView) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(disputeEnvelopePage.getResources().getResourceName(viewId)));
    }
}
