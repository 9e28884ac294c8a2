package bindings;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePage;

/**
 * Holds the envelope view of a RepaymentEnvelopePage.
 */
public final class RepaymentEnvelopePageBinding {
	public final EnvelopeView envelopeView;

	public RepaymentEnvelopePageBinding(RepaymentEnvelopePage repaymentEnvelopePage, EnvelopeView envelopeView) {
		this.envelopeView = envelopeView;
	}
}
