package addcard.ui

import android.view.View
import android.view.ViewGroup
import com.eldarix.feed.merchantDetails.MerchantDetailsPage

/**
 * [View.OnClickListener] whose behaviour is selected by [type]: 0 shows the page's empty state,
 * any other value dismisses the dialogs of a [MerchantDetailsPage].
 */
class DismissClickListener(
  @JvmField val group: ViewGroup,
  @JvmField val type: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      // Type 0 requires group to be a PaymentSelectionLayout. Otherwise the cast throws
      // ClassCastException.
      0 -> (group as PaymentSelectionLayout).presenter.page.showEmptyState()
      else -> {
        val page = group as MerchantDetailsPage
        // Either dialog may be null. Each one is dismissed independently, so the details dialog
        // still closes when there is no info dialog.
        page.disclosureBottomSheetDialog?.dismiss()
        page.merchantDetailsBottomSheetDialog?.dismiss()
      }
    }
  }
}
