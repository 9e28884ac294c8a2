/*
 * Handles the personalized services switch on an OtherSettingsPage. It logs a tap event, then
 * shows an opt-in dialog that receives the page's profile configuration and the requested checked
 * state z.
 */
package settings.ui;

import android.content.Context;
import android.widget.CompoundButton;

import analytics.TrackingListener;
import com.eldarix.settings.OtherSettingsPage;
import app.bottomsheet.DialogCallbacks;
import analytics.events5.AnalyticsEvent2;
import app.legal.LicenseDialogs;
import kotlin.Unit;
import navigation3.NavigationMode;

public final class PersonalizedServicesToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final OtherSettingsPage page;

    public PersonalizedServicesToggleListener(OtherSettingsPage otherSettingsPage) {
        this.page = otherSettingsPage;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OtherSettingsPage otherSettingsPage = this.page;
        // Logged on every change, before the dialog appears, whichever way the switch moved.
        TrackingListener.Defaults.logEventDefaults(otherSettingsPage.getTrackingGateway(), AnalyticsEvent2.IA_PROFILE_PERSONALIZED_SERVICES_TAPPED, null, null, 6);
        // Both callbacks capture the page and the requested state z when they are created, so they
        // see the value from this change.
        OptionEnableHandler optionEnableHandler = new OptionEnableHandler(otherSettingsPage, z);
        PersonalizedSwitchToggle switchToggle = new PersonalizedSwitchToggle(otherSettingsPage, z);
        Context context = otherSettingsPage.getContext();
        DialogCallbacks dialogManager = otherSettingsPage.getDialogManager();
        // What happens to the setting is decided by the dialog's callbacks, not by this listener.
        // The privacy notice link opens the privacy page.
        LicenseDialogs.showPersonalizedOptInDialog(otherSettingsPage.getProfileConfiguration(), context, dialogManager, z, optionEnableHandler, switchToggle, () -> {
            // The page's WebPathProvider turns getPrivacyUrl() into a path, which is navigated to
            // with APPEND mode. The lambda returns Unit because it serves as a Kotlin Function0.
            otherSettingsPage.navigateWithUpdate(otherSettingsPage.getWebPathProvider().createWebPath(otherSettingsPage.getPrivacyUrl()), NavigationMode.APPEND);
            return Unit.INSTANCE;
        });
    }
}
