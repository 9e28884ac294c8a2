/*
 * When the dialog is shown, this forces the landing-page bottom sheet fully open. It sets the
 * sheet's peek height to the sheet's current height, then switches its behavior to expanded.
 */
package app.editorial

import android.content.DialogInterface
import android.view.View
import com.eldarix.feed.editorialDetails.EditorialDetailsPage
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetExpander(
    private val page: EditorialDetailsPage,
) : DialogInterface.OnShowListener {

  override fun onShow(dialog: DialogInterface) {
    val bottomSheetFrameLayout = page.landingPageBottomSheet.parent as View
    (BottomSheetBehavior.from(bottomSheetFrameLayout)).apply {
      peekHeight = page.landingPageBottomSheet.height
      state = BottomSheetBehavior.STATE_EXPANDED
    }
  }
}
