/*
 * A click listener shared by two screens, where the constructor used fixes the kind. Built from a
 * deals view, a click calls its onEmpty. Built from the settings legal page, a click logs a
 * privacy policy tap and then navigates, appending a web path built from the page's privacy URL.
 */
package app.merchant;

import android.view.View;
import android.widget.FrameLayout;

import com.eldarix.settings.SettingsLegalPage;

import analytics.TrackingListener;
import analytics.events5.AnalyticsEvent2;
import feed.merchantdetails.adapter.MerchantDealsView;
import app.ui.FlowHost;
import navigation3.NavigationMode;
import settings.ui.FaqPageController;

public final class LegalClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A single FrameLayout field holds either target. The kind set by the constructor decides
     * which cast onClick applies.
     */
    public final FrameLayout target;

    public LegalClickListener(MerchantDealsView merchantDealsView) {
        this.kind = 0;
        this.target = (FrameLayout) merchantDealsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FrameLayout frameLayout = this.target;
        switch (this.kind) {
            case 0:
                ((MerchantDealsView) frameLayout).onEmpty();
                return;
            default:
                SettingsLegalPage settingsLegalPage = (SettingsLegalPage) frameLayout;
                FaqPageController faqPageController = settingsLegalPage.getPresenter();
                AnalyticsEvent2 analyticsEvent2 = AnalyticsEvent2.IA_PROFILE_LEGAL_PRIVACY_POLICY_TAPPED;
                // The event is logged before navigation starts, so the tap is recorded even if
                // navigation throws.
                TrackingListener.Defaults.logEventDefaults(faqPageController.getTrackingGateway(), analyticsEvent2, null, null, 6);
                FlowHost.FlowHostUtil.navigateWithUpdate(settingsLegalPage, settingsLegalPage.getWebPathProvider().createWebPath(settingsLegalPage.getPrivacyUrl()), NavigationMode.APPEND);
                return;
        }
    }

    /**
     * Sets kind 1. Because only the two constructors set kind, the default branch only ever sees a
     * SettingsLegalPage.
     */
    public LegalClickListener(SettingsLegalPage settingsLegalPage) {
        this.kind = 1;
        this.target = settingsLegalPage;
    }
}
