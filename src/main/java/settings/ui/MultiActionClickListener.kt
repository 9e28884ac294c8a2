/*
 * Dispatches a click on mode, casting target to the type that mode expects. Mode 0 passes the card
 * page to onPrimaryClick, 1 passes the fragment and the clicked view to CaptureFragment.c, and 2
 * dismisses the referenced dialog if there is one. Mode 3 runs any Function0 and drops its result,
 * and other modes dismiss the permission sheet.
 */
package settings.ui

import android.view.View
import com.eldarix.settings.CardConfirmationPage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureFragment
import app.location.permission.GeoLocationPermissionBottomSheet
import kotlin.jvm.internal.Ref

class MultiActionClickListener(
  val target: Any,
  val mode: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (mode) {
      0 -> CardConfirmationPage.onPrimaryClick(target as CardConfirmationPage)
      1 -> CaptureFragment.c(target as CaptureFragment, v)
      2 -> (target as Ref.ObjectRef<BottomSheetDialog?>).element?.dismiss()
      3 -> (target as Function0<*>).invoke()
      else -> (target as GeoLocationPermissionBottomSheet).dismiss()
    }
  }
}
