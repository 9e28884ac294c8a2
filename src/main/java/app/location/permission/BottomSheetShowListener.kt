/*
 * When the dialog shows, finds the BottomSheetBehavior of the layout's parent, sets the peek
 * height to the layout's height and sets state 3 (STATE_EXPANDED), so the sheet opens fully at its
 * content size.
 */
package app.location.permission

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener(
  private val frameLayout: FrameLayout
) : DialogInterface.OnShowListener {
  override fun onShow(dialogInterface: DialogInterface) {
    val parent = frameLayout.parent as View
    val behavior = BottomSheetBehavior.from(parent)
    behavior.peekHeight = frameLayout.height
    behavior.state = 3
  }
}
