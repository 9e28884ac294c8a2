/*
 * Dialog option listener that passes the flag it was built with to the presenter's
 * personalized-services update; it ignores the dialog and the tapped view.
 */
package settings.ui

import android.app.Dialog
import android.view.View
import com.eldarix.settings.OtherSettingsPage
import com.eldarix.dialogutils.DialogOptions

internal class OptionEnableHandler(private val page: OtherSettingsPage, private val enabled: Boolean) : DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        page.presenter.updatePersonalizedServices(enabled)
    }
}
