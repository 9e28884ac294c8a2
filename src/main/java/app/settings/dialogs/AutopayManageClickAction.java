package app.settings.dialogs;

import analytics.AnalyticsTracker;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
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
        ProfilePresenter presenter = this.page.presenter;
        Page profilePage = AnalyticsPages.PROFILE;
        AnalyticsTracker.Defaults.trackEvent(presenter.analyticsTracker, "profile_ap_autopay_manage_click", profilePage, null, null, null, null, null, null, null, 1020);
        ProfilePresenter.ProfileView.ViewDefaults.navigateTo(this.page, LoanPathFactory.Defaults.createPath(this.page.loansPathProvider, null, 3), NavigationMode.APPEND);
        return Unit.INSTANCE;
    }
}
