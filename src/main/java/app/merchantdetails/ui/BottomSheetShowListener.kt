/*
 * When the dialog shows, sets the sheet's behavior to skip collapsing and to peek at the sheet's
 * full height.
 */
package app.merchantdetails.ui

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class BottomSheetShowListener(private val ref: Ref.ObjectRef<*>) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // ref.element must be a FrameLayout with a View parent, or these casts throw.
        val bottomSheet = ref.element as FrameLayout
        val parentView = bottomSheet.parent as View
        val behavior = BottomSheetBehavior.from(parentView)
        behavior.skipCollapsed = true
        behavior.peekHeight = (ref.element as FrameLayout).height
        behavior.state = 3
    }
}
