package bottomsheets

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Hides a bottom sheet that it set up; sheets call it from their own buttons. */
interface BottomSheetManager {
    fun hide(behavior: BottomSheetBehavior<View>)
}
