/*
 * Dispatches a click on mode, casting target to the type that mode expects; a target of the wrong
 * type throws ClassCastException.
 */
package settings.ui

import android.view.View
import com.eldarix.settings.CardConfirmationPage
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.location.permission.GeoLocationPermissionBottomSheet
import kotlin.jvm.internal.Ref

class DialogActionClickListener(
  val target: Any,
  val mode: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (mode) {
      0 -> (target as CardConfirmationPage).removeCard()
      // Does nothing while the ref holds no dialog.
      1 -> (target as Ref.ObjectRef<BottomSheetDialog?>).element?.dismiss()
      else -> (target as GeoLocationPermissionBottomSheet).openAppSettings()
    }
  }
}
