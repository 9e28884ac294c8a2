/*
 * No-argument action that casts and uses its single stored target according to kind, across six
 * branches. The branches send a back click event, build a dispute evidence envelope holder from a
 * page's child view, clear a flag in card tab state, reject an address, fetch the application
 * component through the injector, or send a negative result to a deep link handler. Some branches
 * return Unit and others return the object they build or fetch, so callers must know which kind
 * they hold.
 */
package app.callbacks3;

import app.renlatec.RenlaTecDeepLinkHandler;
import app.card.CardTabPresenter;
import app.pelvofen.envelope2.IdResources;
import app.di2.ApplicationInjectorLocator;
import app.envelope.holder.CardDisputeEvidenceEnvelope;
import app.root.RootActivityBase;
import com.eldarix.auth.implementation.identity.ConfirmAddressPage;
import com.eldarix.pelvofen.implementation.dispute.CardDisputeEvidenceEnvelopePage;
import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

public final class SwitchableAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchableAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((UiEventHandler) obj).onEvent(DirectDepositAccountDetailsPresenter.Event.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                CardDisputeEvidenceEnvelopePage cardDisputeEvidenceEnvelopePage = (CardDisputeEvidenceEnvelopePage) obj;
                int pageState = CardDisputeEvidenceEnvelopePage.$stable;
                int envelopeViewId = IdResources.envelopeView;
                // Looks up the envelope view among the page's children. When it is absent, the
                // branch throws a NullPointerException naming the resource instead of returning a
                // holder with a null view.
                EnvelopeView envelopeView = (EnvelopeView) ViewBindings.findChildViewById(cardDisputeEvidenceEnvelopePage, envelopeViewId);
                if (envelopeView != null) {
                    return new CardDisputeEvidenceEnvelope(cardDisputeEvidenceEnvelopePage, envelopeView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(cardDisputeEvidenceEnvelopePage.getResources().getResourceName(envelopeViewId)));
            case 2:
                CardTabPresenter cardTabPresenter = (CardTabPresenter) obj;
                // reduce receives the result of withFlag(false) on the presenter's current state.
                cardTabPresenter.reduce(cardTabPresenter.state.withFlag(false));
                return Unit.INSTANCE;
            case 3:
                // Returns whatever rejectAddress returns, not Unit.
                return ConfirmAddressPage.rejectAddress((ConfirmAddressPage) obj);
            case 4:
                int rootFlags = RootActivityBase.DEFAULT_FLAGS;
                // Returns the component object itself rather than Unit.
                return ApplicationInjectorLocator.getInjector((RootActivityBase) obj).component();
            default:
                ((RenlaTecDeepLinkHandler) obj).navigateToResult(false, null);
                return Unit.INSTANCE;
        }
    }
}
