/*
 * An RxJava Action that starts timing PROFILE_PAGE_LOAD_TIME on a ProfilePresenter's performance
 * tracker. It fetches the tracker from the presenter each time it runs.
 */
package settings.ui;

import com.eldarix.settings.ProfilePresenter;
import analytics.events5.AnalyticsEvent2;

import io.reactivex.rxjava3.functions.Action;

public final class ProfileLoadTimeAction
implements Action {

    public final ProfilePresenter presenter;

    public ProfileLoadTimeAction(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }

    @Override
    public final void run() {
        this.presenter.getPerformanceTracker().beginTracking(AnalyticsEvent2.PROFILE_PAGE_LOAD_TIME);
    }
}
