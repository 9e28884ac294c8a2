/*
 * Dialog option listener that sets the personalized switch to the opposite of its flag through
 * setPersonalizedSwitchNoTrigger; for example, enabled true turns the switch off.
 */
package settings.ui

import android.app.Dialog
import android.view.View
import com.eldarix.settings.OtherSettingsPage
import com.eldarix.dialogutils.DialogOptions

internal class PersonalizedSwitchToggle(private val page: OtherSettingsPage, private val enabled: Boolean) : DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        page.setPersonalizedSwitchNoTrigger(!enabled)
    }
}
