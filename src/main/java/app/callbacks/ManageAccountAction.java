/*
 * Either sends a learn-more click to a UI event handler (selector 0) or, for any other selector,
 * finishes the manage-spending-account deep-link flow. That flow logs completion, then navigates
 * to relink with both flags true and a null third argument.
 */
package app.callbacks;

import com.eldarix.pelvofen.implementation.managespendingaccount.ui.ManageSpendingAccountDeepLinkPage;

import app.vcn.page.GooglePayPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManageAccountAction implements Function0 {
    public final int $r8$classId;
    public final Object INSTANCE;

    public ManageAccountAction(Object INSTANCE, int n) {
        this.$r8$classId = n;
        this.INSTANCE = INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                GooglePayPresenter.ViewAction.LearnMoreButtonClicked learnMoreButtonClicked = GooglePayPresenter.ViewAction.LearnMoreButtonClicked.INSTANCE;
                ((UiEventHandler)this.INSTANCE).onEvent(learnMoreButtonClicked);
                return Unit.INSTANCE;
            }
            default: {
                ManageSpendingAccountDeepLinkPage page = (ManageSpendingAccountDeepLinkPage)this.INSTANCE;
                // Completion is logged before the relink call, so it is recorded even if the
                // navigation that follows throws.
                page.getSuccessRateMonitoringUseCase().logComplete();
                page.navigateToRelink(true, true, null);
                return Unit.INSTANCE;
            }
        }
    }
}
