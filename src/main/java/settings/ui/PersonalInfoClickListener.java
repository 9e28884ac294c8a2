/*
 * On click, records the personal-info-tapped profile event through the presenter's tracking
 * gateway. It then appends the personal-information path from the settings path provider to the
 * settings view's navigation.
 */
package settings.ui;

import android.view.View;

import analytics.TrackingListener;

import analytics.events5.AnalyticsEvent2;

import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.SettingsV2View;

import navigation3.NavigationMode;

public final class PersonalInfoClickListener implements View.OnClickListener {
    public final SettingsV2View settingsView;

    public PersonalInfoClickListener(SettingsV2View settingsView) {
        this.settingsView = settingsView;
    }

    @Override
    public final void onClick(View view) {
        SettingsV2View settingsView = this.settingsView;
        // The presenter is read from the view again on every click and is not cached in this
        // listener.
        ProfilePresenter presenter = settingsView.getPresenter$central();
        TrackingListener.Defaults.logEventDefaults(presenter.getTrackingGateway(), AnalyticsEvent2.IA_PROFILE_PERSONAL_INFO_TAPPED, null, null, 6);
        settingsView.navigateTo(settingsView.getSettingsPathProvider().personalInformationPath(), NavigationMode.APPEND);
    }
}
