/*
 * When the dialog is shown, fully expands the pay-in-store bottom sheet.
 */
package app.merchant

import android.content.DialogInterface
import android.view.View
import com.eldarix.feed.merchantDetails.MerchantDetailsPage
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PayInStoreSheetListener(private val page: MerchantDetailsPage) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // The behavior is attached to the content view's parent container, not to the content
        // itself.
        val payInStoreBottomSheet = page.merchantDetailsBottomSheetPayInStore.parent as View
        val payInStorebehavior = BottomSheetBehavior.from(payInStoreBottomSheet)
        // The peek height matches the content height, so a collapsed sheet still shows everything.
        payInStorebehavior.peekHeight = page.merchantDetailsBottomSheetPayInStore.height
        payInStorebehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
