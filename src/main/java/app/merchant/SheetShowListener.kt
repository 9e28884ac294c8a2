/*
 * When the dialog shows, sets the bottom sheet's peek height to the sheet content's height and
 * updates its state.
 */
package app.merchant

import android.content.DialogInterface
import android.view.View
import com.eldarix.feed.merchantDetails.MerchantDetailsPage
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetShowListener (val page: MerchantDetailsPage)
  : DialogInterface.OnShowListener {
  override fun onShow(di: DialogInterface) {
    // BottomSheetBehavior.from throws unless the sheet's parent has that behavior.
    val bottomSheetBehavior = BottomSheetBehavior.from(page.merchantDetailsBottomSheet.parent as View)
    bottomSheetBehavior.peekHeight = page.merchantDetailsBottomSheet.height
    bottomSheetBehavior.state = 3
  }
}
