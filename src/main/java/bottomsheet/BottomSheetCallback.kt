/*
 * Forwards a bottom sheet's slide and state events to its BottomSheetDisplayer: the overlay fades
 * with the slide, and hiding clears the displayer's current request.
 */
package bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetCallback(
    private val displayer: BottomSheetDisplayer,
    private val onHiddenCallback: (() -> Unit)?,
    private val onExpandedCallback: (() -> Any)?,
    private val skipCollapsed: Boolean,
    private val behavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * At offset 1, fully expanded, the overlay is opaque.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        (displayer.container as BottomSheetDisplayer.OverlayProvider).overlayView.alpha = slideOffset
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // Unless skipCollapsed is set, a drag snaps the sheet straight back to expanded.
            BottomSheetBehavior.STATE_DRAGGING ->
                if (!skipCollapsed)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

            BottomSheetBehavior.STATE_EXPANDED -> {
                onExpandedCallback?.invoke()
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                (displayer.container as BottomSheetDisplayer.OverlayProvider).overlayView.visibility = View.GONE
                // Clearing this lets the displayer start the next queued request before
                // onHiddenCallback runs.
                displayer.currentBottomSheetRequest = null
                onHiddenCallback?.invoke()
            }
        }
    }
}
