/*
 * Uses the stored selector to pick one of four actions on the single stored object. Selector 0
 * sends an edit-card event, and 1 creates a navigation-action click handler for a declined page.
 * Selector 2 builds a view binding for the phone-change envelope page, and any other value
 * navigates a deep-link page to relink with both flags false. Cases 1 and 2 return the created
 * object; the others return Unit.
 */
package app.callbacks;

import com.eldarix.auth.implementation.envelope.PhoneChangeEnvelopePage;
import com.eldarix.pelvofen.implementation.managespendingaccount.ui.ManageSpendingAccountDeepLinkPage;
import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedComposePage;

import app.binding.PhoneChangeEnvelopePageBinding;
import app.ui.ViewCoroutineScopes;
import app.vcn.page.GooglePayPresenter;
import events.UiEventHandler;
import melbevan.ViewIds;
import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageActionDispatcher implements Function0 {
    public final int $r8$classId;
    public final Object INSTANCE;

    public PageActionDispatcher(Object INSTANCE, int n) {
        this.$r8$classId = n;
        this.INSTANCE = INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Read once and cast per case. The cast type must match the selector, or invoke throws
        // ClassCastException.
        Object object = this.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                GooglePayPresenter.ViewAction.EditCardClicked editCardClicked = GooglePayPresenter.ViewAction.EditCardClicked.INSTANCE;
                ((UiEventHandler)object).onEvent(editCardClicked);
                return Unit.INSTANCE;
            }
            case 1: {
                GuaranteeDeclinedComposePage guaranteeDeclinedComposePage = (GuaranteeDeclinedComposePage)object;
                // The factory receives the coroutine scope obtained for the page plus the page
                // itself, and a new handler is created on every invoke.
                return guaranteeDeclinedComposePage.getNavigationActionClickHandlerFactory().create(ViewCoroutineScopes.getCoroutineScope(guaranteeDeclinedComposePage), guaranteeDeclinedComposePage);
            }
            case 2: {
                int stable = PhoneChangeEnvelopePage.$stable;
                int n = ViewIds.envelopeView;
                PhoneChangeEnvelopePage phoneChangeEnvelopePage = (PhoneChangeEnvelopePage)object;
                EnvelopeView envelopeView = (EnvelopeView)ViewFinder.findChildViewById(n, phoneChangeEnvelopePage);
                // If the envelope view is missing, the code throws NullPointerException naming the
                // resource of the looked-up id, so a binding is never built with a null view.
                if (envelopeView == null) {
                    String resourceName = phoneChangeEnvelopePage.getResources().getResourceName(n);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new PhoneChangeEnvelopePageBinding(phoneChangeEnvelopePage, envelopeView);
            }
            default:
                ((ManageSpendingAccountDeepLinkPage)object).navigateToRelink(false, false, null);
                return Unit.INSTANCE;
        }
    }
}
