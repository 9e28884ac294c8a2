/*
 * A zero-argument callback with three behaviours selected by the type code. Type 0 sends Back to a
 * UiEventHandler. Type 1 launches a coroutine for a CardPage. Any other value finds the savings
 * list include inside a SavingsDocumentListPage and returns a binding for it. The target's class
 * must match the type, or invoke throws ClassCastException.
 */
package app.createcard;

import app.savings.IdResources;
import app.savings.binding.SavingsDocumentListBinding;
import app.savings.binding.SavingsTransactionListBinding;

import com.eldarix.card.implementation.createcard.CreateCardPresenter;
import com.eldarix.pelvofen.implementation.card.ui.CardPage;
import com.eldarix.pelvofen.implementation.card.ui.CardPage$f;
import com.eldarix.savings.implementation.documents.SavingsDocumentListPage;

import android.view.View;

import app.coroutines.ContextSwitcher;
import kotlinx.coroutines.BuildersKt;

import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class SavingsDocumentBinder implements Function0 {
    public final int type;
    public final Object target;

    public SavingsDocumentBinder(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((UiEventHandler) obj).handleEvent(CreateCardPresenter.CreateCardAction.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                int cardPageStable = CardPage.$stable;
                CardPage cardPage = (CardPage) obj;
                // The scope comes from ContextSwitcher.getDispatcher(), and mask 3 makes
                // launch$default use its defaults for the two null arguments. The coroutine runs
                // CardPage$f with this page, and invoke returns Unit without waiting for it.
                BuildersKt.launch$default(ContextSwitcher.getDispatcher(), null, null, new CardPage$f(cardPage, null), 3, null);
                return Unit.INSTANCE;
            default:
                int pageStable = SavingsDocumentListPage.$stable;
                int viewId = IdResources.savingsBasicListInclude;
                SavingsDocumentListPage page = (SavingsDocumentListPage) obj;
                View view = ViewFinder.findChildViewById(viewId, page);
                // SavingsTransactionListBinding.bind runs only once the include view is found; the
                // outer binding then pairs it with the page.
                if (view != null) {
                    return new SavingsDocumentListBinding(page, SavingsTransactionListBinding.bind(view));
                }
                // Like the sign-out lookup, a missing view throws with the resource name rather
                // than returning null.
                throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(viewId)));
        }
    }
}
