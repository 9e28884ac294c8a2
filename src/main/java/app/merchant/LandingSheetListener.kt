/*
 * When the dialog is shown, fully expands the landing page bottom sheet.
 */
package app.merchant

import android.content.DialogInterface
import android.view.View
import com.eldarix.feed.merchantDetails.MerchantDetailsPage
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LandingSheetListener(private val page: MerchantDetailsPage) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // The behavior belongs to the sheet container, which is the content view's parent.
        val landingPageBottomSheet = page.merchantDetailsBottomSheetLandingPage.parent as View
        val landingPageBehavior = BottomSheetBehavior.from(landingPageBottomSheet)
        // Setting the peek height to the content height keeps the whole landing page visible even
        // when the sheet is collapsed.
        landingPageBehavior.peekHeight = page.merchantDetailsBottomSheetLandingPage.height
        landingPageBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
