/*
 * Holds a reference to a single EnvelopeView given at construction, kept in a final field that
 * cannot be reassigned.
 */
package views.timeline;

import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePage;
import com.eldarix.envelope_sdk.views.EnvelopeView;

public final class EnvelopeViews {

    public EnvelopeViews(
        CheckoutEnvelopePage clickListeners,
        EnvelopeView envelopeView
    ) {
        this.envelopeView = envelopeView;
    }

    public final EnvelopeView envelopeView;
}
