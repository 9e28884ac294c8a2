/*
 * Expands the sheet fully when the dialog shows, using the BottomSheetBehavior of the parent of
 * the state's root view, so that view must already sit directly inside the sheet container.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

public class ExpandOnShowListener constructor(public val state: BottomSheetState) :
    DialogInterface.OnShowListener {

  public override fun onShow(dialog: DialogInterface?) {

    val bottomSheet = state.binding.rootView.parent as View

    val behavior = BottomSheetBehavior.from(bottomSheet)

    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }
}
