/*
 * Click callback for the profile page's autopay manage entry. It records a click event against the
 * profile analytics page, then navigates to the loan repayment path in APPEND mode.
 */
package app.settings.dialogs;

import analytics.AnalyticsTracker;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement;
import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.apprefresh.ProfilePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import loans.paths.LoanPathFactory;

import navigation3.NavigationMode;

import app.analytics.pages2.AnalyticsPages;

public final class AutopayManageClickAction implements Function0 {

    public final ProfilePage page;

    public AutopayManageClickAction(ProfilePage page) {
        this.page = page;
    }

    @Override
    public final Object invoke() {
        ProfilePresenter presenter = this.page.getPresenter();
        Page profilePage = AnalyticsPages.profilePage;
        // Only the event name, the page and the CLICK interaction type are given. Every other
        // tracking argument is null.
        presenter.getTrackingGateway().trackEvent("profile_ap_autopay_manage_click", profilePage, UserInteractsElement.InteractionType.CLICK, null, null, null, null, null, null, null, null);
        // The repayment path is built from the page's loan path provider with null and 3 as the
        // remaining arguments. Tracking has already run by this point, so the event is recorded
        // before any navigation.
        this.page.navigateTo(LoanPathFactory.Defaults.repaymentFor(this.page.getLoansPathProvider(), null, 3), NavigationMode.APPEND);
        return Unit.INSTANCE;
    }
}
