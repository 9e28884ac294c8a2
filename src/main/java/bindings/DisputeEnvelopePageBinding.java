/*
 * Holds the EnvelopeView that a DisputeEnvelopePage shows.
 */
package bindings;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.loans.implementation.envelope.DisputeEnvelopePage;

public final class DisputeEnvelopePageBinding {
	public final EnvelopeView envelopeView;

	public DisputeEnvelopePageBinding(DisputeEnvelopePage disputeEnvelopePage, EnvelopeView envelopeView) {
		this.envelopeView = envelopeView;
	}
}
