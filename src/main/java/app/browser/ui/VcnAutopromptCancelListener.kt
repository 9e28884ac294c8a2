/*
 * On click, hides the VCN autoprompt bottom sheet and then tracks a cancel event that carries the
 * current browser URL.
 */
package app.browser.ui

import analytics.events5.AnalyticsEvent2
import android.view.View
import com.eldarix.browser.implementation.BrowserPage

internal class VcnAutopromptCancelListener(
    private val page: BrowserPage
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Hide bottom sheet
        page.bottomSheetManager.hide(page.vcnAutopromptBottomSheetBehavior)

        // The URL is read at click time and sent under the merchant_url extra.
        page.trackBrowserEvent(
            AnalyticsEvent2.BROWSER_AUTOMAGICAL_AUTOPROMPT_CANCELED,
            extras = mapOf("merchant_url" to page.currentBrowserURL)
        )
    }
}
