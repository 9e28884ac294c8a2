/*
 * Pairs a sheet's behavior with an optional callback run once it is shown.
 */
package bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

data class BottomSheetDisplayRequest(
    val behavior: BottomSheetBehavior<View>,
    val onBottomSheetShownCallback: (() -> Unit)? = null
)
