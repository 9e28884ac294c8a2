/*
 * Dialog option listener for the plan-adjustments opt-out choice: it passes its flag to the
 * presenter's update and then tracks the opt-out event.
 */
package settings.ui

import android.app.Dialog
import android.view.View
import com.eldarix.settings.OtherSettingsPage
import com.eldarix.dialogutils.DialogOptions

class PlanAdjustmentsOptOutHandler(private val page: OtherSettingsPage, private val enabled: Boolean) : DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        page.presenter.updatePlanAdjustments(enabled)
        val trackingGateway = page.trackingGateway
        // Reading the field triggers the initialization of PlanAdjustmentsConstants
        val defaultValue = PlanAdjustmentsConstants.DEFAULT_VALUE
        // The event name is fixed and is sent with no properties, whatever the enabled flag was.
        trackingGateway.trackEvent("plan_adjustments_modal_opt_out")
    }
}
