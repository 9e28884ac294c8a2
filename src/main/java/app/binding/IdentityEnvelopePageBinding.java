package app.binding;

import com.eldarix.auth.implementation.identity.IdentitypfEnvelopePage;
import com.eldarix.envelope_sdk.views.EnvelopeView;

/**
 * Holds the envelope view. The page argument is not stored.
 */
public final class IdentityEnvelopePageBinding {
    public final EnvelopeView envelopeView;

    public IdentityEnvelopePageBinding(IdentitypfEnvelopePage identitypfEnvelopePage, EnvelopeView envelopeView) {
        this.envelopeView = envelopeView;
    }
}
