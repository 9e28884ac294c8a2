/*
 * Handles a click by switching on kind: 0 cancels the autopay instrument replacement, 1 passes the
 * click to CaptureResultFragment.c, and any other value hides the page's education bottom sheet.
 * Cancelling logs the cancel event with the original instrument's id and the charges, then
 * navigates to that instrument's details.
 */
package settings.ui

import analytics.events5.AnalyticsEvent2
import android.view.View
import com.eldarix.browser.implementation.ca.BrowserCanadaPage
import com.eldarix.settings.ConfirmReplaceAutopayInstrumentPage
import com.eldarix.settings.InstrumentDetailsPath
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureResultFragment
import navigation3.NavigationMode

/**
 * Click listener whose action on [target] is chosen by [kind].
 */
class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) { when (kind) {
        0 -> {
            val page = target as ConfirmReplaceAutopayInstrumentPage
            val path = page.path
            val originalInstrument = path.existingInstrument
            // charges!! throws before anything is logged if the current autopay has no charge
            // list.
            val charges = path.currentAutopay.charges!!
            with(page.presenter) {
                val command = AnalyticsEvent2.CONFIRM_INSTRUMENT_REPLACE_CANCEL
                val context = charges
                trackingGateway.logEvent(command, mapOf("original_instrument_ari" to originalInstrument.id, "charges" to context))
                trackingGateway.trackAction("cancel_autopay_replacement_confirmation")
                // Unlike the confirm branch, this makes no gateway call; it only navigates,
                // passing REPLACE_PREVIOUS_INSTANCE as the mode.
                this.page.navigateWithUpdate(InstrumentDetailsPath(originalInstrument), NavigationMode.REPLACE_PREVIOUS_INSTANCE)
            }
        }
        1 -> {
            val fragment = target as CaptureResultFragment
            CaptureResultFragment.c(fragment, view)
        }
        else -> {
            val page = target as BrowserCanadaPage
            val bottomSheetState = page.posEducationBottomSheet
            with(page.bottomSheetHelper) {
                bottomSheetState.hide()
            }
        }
    } }
}
