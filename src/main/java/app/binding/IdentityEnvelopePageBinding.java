/*
 * Binds the identity envelope page by finding its single EnvelopeView child. It throws
 * NullPointerException naming the id's resource when the view is absent.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import com.eldarix.auth.implementation.identity.IdentitypfEnvelopePage;
import com.eldarix.central.R;
import com.eldarix.envelope_sdk.views.EnvelopeView;

public final class IdentityEnvelopePageBinding {
    public final EnvelopeView envelopeView;

    /**
     * Only the envelope view is kept; the page argument is not stored.
     */
    public IdentityEnvelopePageBinding(IdentitypfEnvelopePage identitypfEnvelopePage, EnvelopeView envelopeView) {
        this.envelopeView = envelopeView;
    }

    /** Looks up the page's envelope view; fails naming it when missing. */
    public static IdentityEnvelopePageBinding bind(IdentitypfEnvelopePage page) {
        EnvelopeView envelopeView = ViewBindings.findChildViewById(page, R.id.envelopeView);
        if (envelopeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(R.id.envelopeView)));
        }
        return new IdentityEnvelopePageBinding(page, envelopeView);
    }
}
