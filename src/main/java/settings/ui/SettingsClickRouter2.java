/*
 * Click listener shared by the legal page and envelope views. kind chooses the branch, and target
 * is cast to match it.
 */
package settings.ui;

import android.view.View;
import android.view.ViewGroup;

import analytics.TrackingListener;
import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.settings.SettingsLegalPage;
import analytics.events5.AnalyticsEvent2;
import app.ui.FlowHost;
import navigation3.NavigationMode;
import app.web.nav.WebPathProvider;

public final class SettingsClickRouter2 implements View.OnClickListener {
    public final int kind;
    public final ViewGroup target;

    public SettingsClickRouter2(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 expects a SettingsLegalPage. Any other value expects an EnvelopeView and forwards
        // the click to EnvelopeView.onViewClicked.
        switch (kind) {
            case 0:
                SettingsLegalPage page = (SettingsLegalPage) target;
                FaqPageController presenter = page.presenter;
                // getClass() throws NullPointerException if the presenter is null, before anything
                // is logged.
                presenter.getClass();

                // Logging the event
                AnalyticsEvent2 event = AnalyticsEvent2.IA_PROFILE_LEGAL_TOS_TAPPED;
                // Logging comes before navigation, so the tap is recorded even if opening the page
                // fails.
                TrackingListener.Defaults.logEventDefaults(presenter.trackingGateway, event, null, null, 6);

                // Opening the terms page
                String termsUrl = page.termsUrl;
                // The path comes from the defaults helper of createWebPath, using the page's own
                // WebPathProvider, and is appended to navigation.
                FlowHost.Defaults.navigateTo(
                        page,
                        WebPathProvider.Defaults.createWebPath(page.webPathProvider, termsUrl, false, null, 126),
                        NavigationMode.APPEND
                );
                break;
            default:
                EnvelopeView.onViewClicked((EnvelopeView) target, view);
                break;
        }
    }
}
