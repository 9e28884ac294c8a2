package browser

import android.view.View
import bottomsheets.BottomSheetManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Sets up the browser page's bottom sheets and shows one at a time. While a sheet is open the
 * host's overlay covers the page; tapping the overlay hides the open sheet.
 */
class BottomSheetController(private val host: Host) : BottomSheetManager {

    interface Host {
        /** The cover shown behind an open sheet. */
        val overlayView: View
    }

    private var openSheet: BottomSheetBehavior<View>? = null

    /** Makes the view a hideable sheet, starting hidden; onDismissed runs when it is swiped or hidden away. */
    fun setUpBottomSheet(view: View, onDismissed: (() -> Unit)? = null): BottomSheetBehavior<View> =
        setUp(view, null, onDismissed)

    /** As setUpBottomSheet, for the checkout sheet that also reports when it is fully shown. */
    fun setUpCheckoutBottomSheet(
        view: View,
        onShown: () -> Unit,
        onDismissed: () -> Unit
    ): BottomSheetBehavior<View> = setUp(view, onShown, onDismissed)

    private fun setUp(view: View, onShown: (() -> Unit)?, onDismissed: (() -> Unit)?): BottomSheetBehavior<View> {
        val behavior = BottomSheetBehavior.from(view)
        behavior.isHideable = true
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> onShown?.invoke()
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (openSheet === behavior) {
                            openSheet = null
                            host.overlayView.visibility = View.GONE
                        }
                        onDismissed?.invoke()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        return behavior
    }

    /** Hides any other open sheet, expands this one and runs its onShown. */
    fun show(presentation: BottomSheetPresentation) {
        openSheet?.takeIf { it !== presentation.behavior }?.let(::hide)
        openSheet = presentation.behavior
        // Set here, not at construction: the host's views may not be inflated before then.
        host.overlayView.setOnClickListener { openSheet?.let(::hide) }
        host.overlayView.visibility = View.VISIBLE
        presentation.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        presentation.onShown?.invoke()
    }

    override fun hide(behavior: BottomSheetBehavior<View>) {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        if (openSheet === behavior) {
            openSheet = null
            host.overlayView.visibility = View.GONE
        }
    }
}
