/*
 * Dialog option handler that, when tapped, passes its stored flag unchanged to the settings page
 * presenter's personalized-services update.
 */
package app.settings.dialogs

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.settings.apprefresh.OtherSettingsPage

class FlagSetDialogListener internal constructor(
    private val settingsPage: OtherSettingsPage,
    private val flag: Boolean
) : DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        settingsPage.presenter.updatePersonalizedServices(flag)
    }
}
