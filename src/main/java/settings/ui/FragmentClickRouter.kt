/*
 * Routes a view click to one of three handlers, chosen by the integer tag, and casts host to the
 * type that tag expects. Tag 0 rates the app from settings, tag 1 tracks and opens the chatbot
 * from the tabbed home page, and any other tag calls NfcScanFragment.c.
 */
package settings.ui

import android.view.View
import app.ui.bindings.ViewGroupAction
import com.eldarix.chatbot.envelope.ChatbotButtonMetadata
import com.eldarix.settings.SettingsV2View
import com.eldarix.tabs.implementation.IATabbedHomePage
import com.ixsafen.android.sdk.capture.ui.nfc.scan.NfcScanFragment
import wallet.googlepay.OverlayOrModelSupplier

internal class FragmentClickRouter(private val tag: Int, private val host: Any) : View.OnClickListener {
  override fun onClick(view: View) {
    // The tag and the host are paired at construction; if the host does not match its tag, the
    // cast throws ClassCastException on the click, not earlier.
    when (tag) {
      0 -> (host as SettingsV2View).presenter.onRateAppTapped()
      1 -> (host as IATabbedHomePage).run {
        trackingGateway.trackAction(
            name = "eliza_chatbot_floating_button",
            metadata = ChatbotButtonMetadata(chatbotEntryPoint())
        )
        openChatbot(chatbotEntryPoint(), ViewGroupAction(this, 1), OverlayOrModelSupplier(this, 1))
      }
      else -> NfcScanFragment.c(host as NfcScanFragment, view)
    }
  }
}
