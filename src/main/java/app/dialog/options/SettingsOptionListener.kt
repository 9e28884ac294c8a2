/*
 * Dialog option that opens the system settings screen. If no activity resolves the settings
 * intent, it logs an implicit-intent error under the platform area instead of starting anything.
 */
package app.dialog.options

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import app.core.startActivityIfResolvable
import com.eldarix.dialogutils.DialogOptions

class SettingsOptionListener(
    val context: Context, val trackingGateway: CombinedAnalyticsTracker
) : DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        val intent = Intent(android.provider.Settings.ACTION_SETTINGS)
        val success = context.startActivityIfResolvable(intent)

        // A false result is the only case tracked; a successful launch sends no event.
        if (!success) {
            trackingGateway.trackEventWithArea(
                AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY,
                AnalyticsPages.platformArea
            )
        }
    }
}
