/*
 * Adapts one Kotlin Function1 to two unrelated callbacks, picked by the mode given at
 * construction. Mode 0 treats target as a CheckoutEnvelopePage and forwards an envelope close to
 * it. Any other mode treats target as a List and tests whether an index is its last. Because
 * target is stored untyped, a mode that doesn't match its target fails with ClassCastException
 * only when invoked.
 */
package app.checkout.envelope;

import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePage;
import com.eldarix.envelope_sdk.views.EnvelopeView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class EnvelopeCallback implements Function1 {
    public final int mode;
    public final Object target;

    public EnvelopeCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                // The page's own close callback: the envelope view is hidden before the presenter handles the close.
                ((CheckoutEnvelopePage) target).getBinding().envelopeView.setVisibility(android.view.View.GONE);
                ((CheckoutEnvelopePage) target).getPresenter$central().handleClose((EnvelopeView.CloseType) value);
                return kotlin.Unit.INSTANCE;
            default:
                // Example: for a list of 3 items the last index is 2, so an input of 2 returns
                // true and 0 returns false. For an empty list the last index is -1, so no index
                // matches.
                return ((Integer) value).intValue() == CollectionsKt.getLastIndex((List) target);
        }
    }
}
