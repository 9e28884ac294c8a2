/*
 * Runs a stored Function0 in mode 0. In any other mode it treats the target as a ProfilePage: it
 * logs the linked-accounts tap through the presenter's tracking gateway, then appends the
 * linked-accounts settings path to navigation.
 */
package app.shop.merchant;

import analytics.TrackingListener;
import analytics.events5.AnalyticsEvent2;
import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.apprefresh.ProfilePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation3.NavigationMode;

public final class LinkedAccountsRouter implements Function0 {
    public final int mode;
    public final Object target;
    public LinkedAccountsRouter(Object target, int mode) { this.mode = mode; this.target = target; }

    @Override
    public final Object invoke() {
        // Only mode 0 is distinguished; every other value, including negatives, takes the
        // ProfilePage branch, so the target must then be a ProfilePage.
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ProfilePage profilePage = (ProfilePage) this.target;
                ProfilePresenter profilePresenter = profilePage.getPresenter();
                TrackingListener.Defaults.logEventDefaults(profilePresenter.getTrackingGateway(), AnalyticsEvent2.IA_PROFILE_LINKED_ACCOUNTS_TAPPED, null, null, 6);
                profilePage.navigateTo(profilePage.getSettingsPathProvider().linkedAccountsPath(), NavigationMode.APPEND);
                return Unit.INSTANCE;
        }
    }
}
