/*
 * Closes or hides a bottom sheet on the page held in layout. Kind 0 treats layout as a
 * GuestMerchantDetailsPage and closes it with GO_BACK navigation. Any other kind treats it as a
 * BrowserPage and hides its POS education sheet.
 */
package app.feed.actions

import android.view.View
import android.widget.FrameLayout
import com.eldarix.browser.implementation.BrowserPage
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPage
import navigation3.NavigationMode

/** Click listener shared by pages; [kind] selects which page [layout] is. */
class BottomSheetClickListener(
    private val layout: FrameLayout,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The clicked view is ignored, and the cast throws ClassCastException if layout is
                // not the page type that kind implies.
                val page = layout as GuestMerchantDetailsPage
                page.close(null, NavigationMode.GO_BACK)
            }
            else -> {
                val page = layout as BrowserPage
                page.bottomSheetManager.hide(page.posEducationBottomSheet)
            }
        }
    }
}
