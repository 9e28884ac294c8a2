/*
 * Dialog option handler that, when tapped, passes its stored flag to the presenter's
 * plan-adjustments update and then records the opt-out analytics event, which is the same whatever
 * the flag is.
 */
package app.settings.dialogs

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.settings.apprefresh.OtherSettingsPage

class OptOutDialogListener internal constructor(
    private val settingsPage: OtherSettingsPage,
    private val flag: Boolean
) : DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        settingsPage.presenter.updatePlanAdjustments(flag)
        settingsPage.trackingGateway.trackEvent(PlanAdjustmentsConstants.ANALYTICS_DIALOG_OPT_OUT)
    }
}
