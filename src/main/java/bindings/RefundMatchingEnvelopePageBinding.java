/*
 * Holds the EnvelopeView that a RefundMatchingEnvelopePage shows.
 */
package bindings;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.loans.implementation.envelope.RefundMatchingEnvelopePage;

public final class RefundMatchingEnvelopePageBinding {
	public final EnvelopeView envelopeView;

	public RefundMatchingEnvelopePageBinding(RefundMatchingEnvelopePage refundMatchingEnvelopePage, EnvelopeView envelopeView) {
		this.envelopeView = envelopeView;
	}
}
