package browser

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** A sheet to expand, and what to run once it is shown (null for nothing). */
data class BottomSheetPresentation(
    val behavior: BottomSheetBehavior<View>,
    val onShown: (() -> Unit)?
)
