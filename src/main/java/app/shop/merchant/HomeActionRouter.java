/*
 * Dispatches one of three actions on a stored target by mode. It can run a Function0, or send the
 * SelmeMex dismissed event to a home page's UI event handler. For a ProfilePage it logs the
 * personal-info tap and then navigates to the personal-info settings path. Each branch casts the
 * target, so the target must match the mode.
 */
package app.shop.merchant;

import analytics.TrackingListener;
import analytics.events5.AnalyticsEvent2;
import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.apprefresh.ProfilePage;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation3.NavigationMode;

public final class HomeActionRouter implements Function0 {
    public final int mode;
    public final Object target;
    public HomeActionRouter(Object obj, int i) { this.mode = i; this.target = obj; }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((IAHomeV2Page) this.target).uiEventHandler.handle(SuperAppUiEvent.SelmeMexEvent.SelmeMexDismissed.INSTANCE);
                return Unit.INSTANCE;
            default:
                ProfilePage profilePage = (ProfilePage) this.target;
                ProfilePresenter profilePresenter = profilePage.presenter;
                // The tap is logged through the presenter's tracking gateway before the navigation
                // starts.
                TrackingListener.Defaults.logEventDefaults(profilePresenter.getTrackingGateway(), AnalyticsEvent2.IA_PROFILE_PERSONAL_INFO_TAPPED, null, null, 6);
                // Navigation goes through ProfilePresenter.Ui.Defaults with the page itself as the
                // UI, appending the personal-info path to the current stack.
                ProfilePresenter.Ui.Defaults.navigateTo(profilePage, profilePage.settingsPathProvider.personalInfoPath(), NavigationMode.APPEND);
                return Unit.INSTANCE;
        }
    }
}
