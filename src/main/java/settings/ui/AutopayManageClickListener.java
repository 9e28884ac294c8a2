/*
 * On click, logs the autopay-manage event for the profile page through the presenter's tracking
 * gateway, then appends the repayment path to the settings view's navigation.
 */
package settings.ui;

import android.view.View;

import analytics.AnalyticsTracker;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.SettingsV2View;

import loans.paths.LoanPathFactory;

import navigation3.NavigationMode;

import app.analytics.pages2.AnalyticsPages;

public final class AutopayManageClickListener implements View.OnClickListener {
    public final SettingsV2View settingsView;

    public AutopayManageClickListener(SettingsV2View settingsView) {
        this.settingsView = settingsView;
    }

    @Override
    public final void onClick(View view) {
        SettingsV2View settingsView = this.settingsView;
        ProfilePresenter presenter = settingsView.presenter;
        Page page = AnalyticsPages.PROFILE;
        // Tracking runs before navigation, so the event is recorded even if building the path or
        // navigating throws.
        AnalyticsTracker.Defaults.trackEvent$default(presenter.trackingGateway, "profile_ap_autopay_manage_click", page, null, null, null, null, null, null, null, 1020);
        // The destination comes from the view's own loansPathProvider, so it follows whatever that
        // provider returns.
        ProfilePresenter.ProfileView.ViewDefaults.navigateTo(settingsView, LoanPathFactory.Defaults.repayment$default(settingsView.loansPathProvider, null, 3), NavigationMode.APPEND);
    }
}
