/*
 * Handles the plan adjustments switch on an OtherSettingsPage. Turning it on is sent to the
 * presenter at once, while turning it off only opens a dialog.
 */
package settings.ui;

import android.widget.CompoundButton;

import com.eldarix.settings.OtherSettingsPage;
import com.eldarix.settings.SettingsPresenter;
import app.legal.LicenseDialogs;
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement;

public final class PlanAdjustmentsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final OtherSettingsPage page;

    public PlanAdjustmentsToggleListener(OtherSettingsPage otherSettingsPage) {
        this.page = otherSettingsPage;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OtherSettingsPage otherSettingsPage = this.page;
        // Inside this branch z is true, so updatePlanAdjustments always receives true from here.
        if (z) {
            SettingsPresenter settingsPresenter = otherSettingsPage.getPresenter();
            // Only the event name and the CLICK interaction type are set. The nine other arguments
            // are null.
            otherSettingsPage.getTrackingGateway().trackEvent("settings_plan_adjustments_toggle", null, UserInteractsElement.InteractionType.CLICK, null, null, null, null, null, null, null, null);
            settingsPresenter.updatePlanAdjustments(z);
            return;
        }
        // On the off path nothing reaches the presenter here. The opt-out handler and switch
        // toggle, both given z (false), are handed to the dialog.
        PlanAdjustmentsOptOutHandler optOutHandler = new PlanAdjustmentsOptOutHandler(otherSettingsPage, z);
        PlanAdjustmentsSwitchToggle switchToggle = new PlanAdjustmentsSwitchToggle(otherSettingsPage, z);
        LicenseDialogs.showPlanAdjustmentsDialog(otherSettingsPage.getContext(), otherSettingsPage.getDialogManager(), optOutHandler, switchToggle);
    }
}
