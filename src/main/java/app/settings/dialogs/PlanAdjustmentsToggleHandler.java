package app.settings.dialogs;

import analytics.AnalyticsTracker;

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
        if (((Boolean) checked).booleanValue()) {
            AnalyticsTracker.Defaults.trackEvent(this.page.presenter.analyticsTracker, "settings_plan_adjustments_toggle", null, null, null, null, null, null, null, null, 1022);
            this.page.presenter.updatePlanAdjustments(true);
        } else {
            PlanAdjustmentsToggleHandler.showDialog(this.page, false);
        }

        return Unit.INSTANCE;
    }

    private static void showDialog(OtherSettingsPage page, boolean checked) {
        OptOutDialogListener optOutListener = new OptOutDialogListener(page, checked);
        InvertedStatusDialogListener invertedStatusListener = new InvertedStatusDialogListener(page, checked);
        LicenseDialogs.showPlanAdjustmentsDialog(page.getContext(), page.getDialogManager(), optOutListener, invertedStatusListener);
    }
}
