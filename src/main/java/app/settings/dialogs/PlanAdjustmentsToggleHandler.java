/*
 * Handles the plan adjustments switch on the Other settings page. Turning it on tracks a click
 * event and tells the presenter to enable plan adjustments right away. Turning it off changes
 * nothing directly: it opens the plan adjustments dialog, and both of the dialog's listeners are
 * built with the page and false.
 */
package app.settings.dialogs;

import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement;

import com.eldarix.settings.apprefresh.OtherSettingsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.legal.LicenseDialogs;

public final class PlanAdjustmentsToggleHandler implements Function1 {

    public final OtherSettingsPage page;

    public PlanAdjustmentsToggleHandler(OtherSettingsPage page) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object checked) {
        // The argument is cast and unboxed, so a null or non-Boolean value throws before anything
        // is tracked.
        if (((Boolean) checked).booleanValue()) {
            this.page.getTrackingGateway().trackEvent("settings_plan_adjustments_toggle", null, UserInteractsElement.InteractionType.CLICK, null, null, null, null, null, null, null, null);
            this.page.getPresenter().updatePlanAdjustments(true);
        } else {
            PlanAdjustmentsToggleHandler.showDialog(this.page, false);
        }

        return Unit.INSTANCE;
    }

    /**
     * Both listeners receive the same page and checked value and are passed to the dialog together
     * with the page's context and dialog manager.
     */
    private static void showDialog(OtherSettingsPage page, boolean checked) {
        OptOutDialogListener optOutListener = new OptOutDialogListener(page, checked);
        InvertedStatusDialogListener invertedStatusListener = new InvertedStatusDialogListener(page, checked);
        LicenseDialogs.showPlanAdjustmentsDialog(page.getContext(), page.getDialogManager(), optOutListener, invertedStatusListener);
    }
}
