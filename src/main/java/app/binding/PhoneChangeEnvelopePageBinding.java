/*
 * Holds the phone-change envelope page's EnvelopeView; the page passed to the constructor is not
 * kept.
 */
package app.binding;

import com.eldarix.auth.implementation.envelope.PhoneChangeEnvelopePage;
import com.eldarix.envelope_sdk.views.EnvelopeView;

public final class PhoneChangeEnvelopePageBinding {
    public final EnvelopeView envelopeView;

    public PhoneChangeEnvelopePageBinding(PhoneChangeEnvelopePage phoneChangeEnvelopePage, EnvelopeView envelopeView) {
        this.envelopeView = envelopeView;
    }
}
