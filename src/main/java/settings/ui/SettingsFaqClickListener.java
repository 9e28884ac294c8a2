/*
 * On click on the more information page, logs a FAQ tap and starts loading recent help articles
 * with loading handling. The subscription is kept in the controller's disposables.
 */
package settings.ui;

import android.view.View;

import analytics.TrackingListener;
import com.eldarix.settings.SettingsMoreInformationPage;
import analytics.events5.AnalyticsEvent2;
import app.help.HelpCenterComponent;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class SettingsFaqClickListener implements View.OnClickListener {
    public final SettingsMoreInformationPage page;

    public SettingsFaqClickListener(SettingsMoreInformationPage settingsMoreInformationPage) {
        this.page = settingsMoreInformationPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreInfoFaqPageController moreInfoFaqPageController = this.page.getPresenter();
        // getClass() throws NullPointerException if the presenter is missing, so nothing is logged
        // or loaded.
        moreInfoFaqPageController.getClass();
        TrackingListener.Defaults.logEventDefaults(moreInfoFaqPageController.getTrackingGateway(), AnalyticsEvent2.IA_PROFILE_FAQ_TAPPED, null, null, 6);
        Disposable subscribe = HelpCenterComponent.HelpCenterComponentDefaults.INSTANCE.subscribeWithLoading(moreInfoFaqPageController, moreInfoFaqPageController.getFaqPathProvider().loadRecentArticles());
        // Adding the Disposable lets the controller dispose it along with its other subscriptions.
        // Each click adds one more.
        DisposableKt.plusAssign(moreInfoFaqPageController.getDisposables(), subscribe);
    }
}
