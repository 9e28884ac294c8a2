/*
 * Zero-argument function with two behaviours chosen by kind. Kind 0 finds the envelope child view
 * of a SecurityCenterPage and builds SecurityCenterBindings from the two. Any other kind calls the
 * target as a Function1 with the ClearQuery map-search action.
 */
package settings.ui;

import app.resources7.IdResources;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.settings.SecurityCenterPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.MapSearchAction;

import ui.settings.bindings.SecurityCenterBindings;

import views.ViewFinder;

public final class SecurityCenterInitializer implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind, because invoke casts it and throws ClassCastException on
     * a mismatch.
     */
    public SecurityCenterInitializer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SecurityCenterPage page = (SecurityCenterPage) this.target;
                int i = SecurityCenterPage.$stable;
                int envelopeViewId = IdResources.envelopeView;
                EnvelopeView envelopeView = (EnvelopeView) ViewFinder.findChildViewById(envelopeViewId, page);
                // The envelope view is required: a null lookup aborts with the view's resource
                // name instead of building bindings without it.
                if (envelopeView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(envelopeViewId)));
                }
                return new SecurityCenterBindings(page, envelopeView);
            default:
                ((Function1) this.target).invoke(MapSearchAction.ClearQuery.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
