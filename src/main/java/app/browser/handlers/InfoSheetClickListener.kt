/*
 * Hides the page's info bottom sheet through its bottom sheet displayer whenever the attached view
 * is clicked.
 */
package app.browser.handlers

import android.view.View
import com.eldarix.browser.implementation.ca.BrowserCanadaPage

class InfoSheetClickListener(private val page: BrowserCanadaPage) : View.OnClickListener {
    override fun onClick(v: View?) {
        page.bottomSheetDisplayer.hide(page.infoBottomSheetBehavior)
    }
}
