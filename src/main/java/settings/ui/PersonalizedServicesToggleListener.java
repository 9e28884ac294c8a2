package settings.ui;

import android.content.Context;
import android.widget.CompoundButton;

import actions.PageAction;
import analytics.TrackingListener;
import com.eldarix.settings.OtherSettingsPage;
import com.eldarix.settings.SettingsPresenter;
import app.bottomsheet.DialogCallbacks;
import analytics.events5.AnalyticsEvent2;
import app.legal.LicenseDialogs;

/**
 * Handles the personalized services switch through an opt-in dialog instead of applying the change
 * directly.
 */
public final class PersonalizedServicesToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final OtherSettingsPage page;

    public PersonalizedServicesToggleListener(OtherSettingsPage otherSettingsPage) {
        this.page = otherSettingsPage;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OtherSettingsPage otherSettingsPage = this.page;
        SettingsPresenter settingsPresenter = otherSettingsPage.presenter;
        settingsPresenter.getClass();
        // The tap is logged on every change, whichever way the switch moved, before the dialog
        // opens.
        TrackingListener.Defaults.logEventDefaults(settingsPresenter.trackingGateway, AnalyticsEvent2.IA_PROFILE_PERSONALIZED_SERVICES_TAPPED, null, null, 6);
        // Both callbacks capture the requested state z. The switch has already changed when this
        // runs.
        OptionEnableHandler optionEnableHandler = new OptionEnableHandler(otherSettingsPage, z);
        PersonalizedSwitchToggle switchToggle = new PersonalizedSwitchToggle(otherSettingsPage, z);
        Context context = otherSettingsPage.getContext();
        DialogCallbacks dialogManager = otherSettingsPage.getDialogManager();
        PageAction pageAction = new PageAction(otherSettingsPage, 1);
        // What happens to the setting is decided by the dialog's callbacks, not by this listener.
        LicenseDialogs.showPersonalizedOptInDialog(otherSettingsPage.profileConfiguration, context, dialogManager, z, optionEnableHandler, switchToggle, pageAction);
    }
}
