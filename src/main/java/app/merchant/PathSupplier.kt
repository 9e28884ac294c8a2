package app.merchant

import android.content.Context
import app.bottomsheet2.AffirmBottomSheetScaffoldState
import com.eldarix.feed.merchantDetails.MerchantDetailsPathImpl
import navigation3.BackstackKeys

// Supplies one of two values; kind selects which one is read from parent.
class PathSupplier(
  private val parent: Any,
  private val kind: Int
) : () -> Any? {

  override fun invoke(): Any? {
    // kind 0 needs a Context parent; any other kind needs AffirmBottomSheetScaffoldState. A
    // mismatched parent throws ClassCastException.
    return when (kind) {
      0 -> BackstackKeys.getKey(parent as Context) as MerchantDetailsPathImpl
      else -> (parent as AffirmBottomSheetScaffoldState).bottomSheetValue
    }
  }
}
