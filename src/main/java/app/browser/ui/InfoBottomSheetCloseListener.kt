/*
 * Click listener that hides the page's info bottom sheet.
 */
package app.browser.ui

import android.view.View
import com.eldarix.browser.implementation.BrowserPage

internal class InfoBottomSheetCloseListener(
    private val page: BrowserPage
) : View.OnClickListener {
    override fun onClick(v: View) {
        page.bottomSheetManager.hide(page.infoBottomSheetBehavior)
    }
}
