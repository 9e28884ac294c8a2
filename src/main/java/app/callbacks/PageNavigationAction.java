/*
 * Picks one of five actions on the stored object by selector. Selector 0 sends an action-button
 * click to a UI event handler, and 1 wraps a declined presenter's data in a holder. Selector 2
 * runs a stored function, and 3 and the default build presenters for two different pages. Cases 1,
 * 3 and the default return the created object; 0 and 2 return Unit.
 */
package app.callbacks;

import com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadReleasePage;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter;
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPageContainer;

import app.funding.ui.DeclinedDataHolder;
import app.vcn.page.GooglePayPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageNavigationAction implements Function0 {
    public final int $r8$classId;
    public final Object INSTANCE;

    public PageNavigationAction(Object object, int n) {
        this.$r8$classId = n;
        this.INSTANCE = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                GooglePayPresenter.ViewAction.ActionButtonClicked actionButtonClicked = GooglePayPresenter.ViewAction.ActionButtonClicked.INSTANCE;
                ((UiEventHandler)this.INSTANCE).onEvent(actionButtonClicked);
                return Unit.INSTANCE;
            }
            case 1:
                // The presenter's data field is read at invoke time, so each call wraps whatever
                // value it holds then.
                return new DeclinedDataHolder(((GuaranteeDeclinedPresenter)this.INSTANCE).data);
            case 2: {
                ((Function0)this.INSTANCE).invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                LinkYourAccountPageContainer linkYourAccountPageContainer = (LinkYourAccountPageContainer)this.INSTANCE;
                // Both presenter-building cases pass the page's own event source into its
                // presenter factory, and create is called on every invoke.
                return linkYourAccountPageContainer.getPresenterFactory().create(linkYourAccountPageContainer.getUiEvents());
            }
            default: {
                VcnUnloadReleasePage vcnUnloadReleasePage = (VcnUnloadReleasePage)this.INSTANCE;
                return vcnUnloadReleasePage.getPresenterFactory().create(vcnUnloadReleasePage.getUiEventHandler());
            }
        }
    }
}
