/*
 * On invoke, builds a view-binding object for the ViewGroup it holds, with kind choosing the
 * layout type. Kind 0 treats the layout as a LoanCellView and delegates to LoanCellBindings.bind.
 * Any other kind treats it as an EnvelopePage and wraps it together with its required envelope
 * child view.
 */
package settings.ui;

import android.view.ViewGroup;

import app.envelope.resources.EnvelopeResourceIds;
import app.envelope2.EnvelopeHolder;

import com.eldarix.envelope.page.EnvelopePage;
import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.settings.LoanCellView;

import kotlin.jvm.functions.Function0;

import ui.settings.bindings.LoanCellBindings;

import views.ViewFinder;

public final class LoanCellBinder implements Function0 {
    public final int kind;
    public final ViewGroup layout;

    /**
     * kind and layout must agree, because invoke casts layout according to kind and a mismatch
     * throws ClassCastException.
     */
    public LoanCellBinder(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.layout = viewGroup;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = LoanCellView.$stable;
                return LoanCellBindings.bind((LoanCellView) this.layout);
            default:
                EnvelopePage envelopePage = (EnvelopePage) this.layout;
                int i2 = EnvelopePage.$stable;
                int envelopeViewId = EnvelopeResourceIds.envelopeView;
                EnvelopeView envelopeView = (EnvelopeView) ViewFinder.findChildViewById(envelopeViewId, envelopePage);
                // A missing envelope view aborts with its resource name rather than its numeric
                // id.
                if (envelopeView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(envelopePage.getResources().getResourceName(envelopeViewId)));
                }
                return new EnvelopeHolder(envelopePage, envelopeView);
        }
    }
}
