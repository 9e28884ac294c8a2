/*
 * Binds a RepaymentEnvelopePage to its EnvelopeView. bind() makes one findViewById lookup and
 * throws a NullPointerException naming the resource when that view is absent.
 */
package bindings;

import app.loans.ui3.CardTransactionIds;
import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePage;

public final class RepaymentEnvelopePageBinding {
	public final EnvelopeView envelopeView;

	public RepaymentEnvelopePageBinding(RepaymentEnvelopePage repaymentEnvelopePage, EnvelopeView envelopeView) {
		this.envelopeView = envelopeView;
	}

	/** Binds the page inflated from repayment_envelope_page; its envelope view must be there. */
	public static RepaymentEnvelopePageBinding bind(RepaymentEnvelopePage page) {
		int viewId = CardTransactionIds.envelopeView;
		// findViewById searches the page and its descendants and returns null when the id is
		// absent, which the following check handles.
		EnvelopeView view = page.findViewById(viewId);
		if (view == null) {
			// The message uses the resource name of the id, not the raw number.
			throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(viewId)));
		}
		return new RepaymentEnvelopePageBinding(page, view);
	}
}
