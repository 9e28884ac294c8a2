/*
 * Dialog option handler that, when tapped, only sets the view model's plan-adjustments checked
 * state to the opposite of its stored flag, without calling the presenter's update.
 */
package app.settings.dialogs

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.settings.apprefresh.OtherSettingsPage

class InvertedStatusDialogListener internal constructor(
    private val settingsPage: OtherSettingsPage,
    private val flag: Boolean
) : DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        settingsPage.presenter.viewModel.setPlanAdjustmentsChecked(!flag)
    }
}
