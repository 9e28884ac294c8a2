/*
 * Routes a click by tag: tag 0 passes it to a new SupportButtonClickListener for the
 * SettingsV2View host, and any other tag calls NfcScanBottomDialog.b on the host.
 */
package settings.ui

import android.view.View
import com.eldarix.settings.SettingsV2View
import com.ixsafen.android.sdk.capture.ui.nfc.scan.NfcScanBottomDialog

internal class SettingsClickRouter(private val tag: Int, private val host: Any) : View.OnClickListener {
  override fun onClick(view: View) {
    when (tag) {
      0 -> (host as SettingsV2View).run { SupportButtonClickListener(this).onClick(view) }
      else -> NfcScanBottomDialog.b(host as NfcScanBottomDialog, view)
    }
  }
}
