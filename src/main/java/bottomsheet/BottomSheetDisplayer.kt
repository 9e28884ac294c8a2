/*
 * Shows bottom sheets one at a time over a dimming overlay: enqueue makes a request current or
 * queues it, setting the current request expands its sheet, and the callback clearing it on hide
 * pulls in the next queued request. Pages supply the overlay through OverlayProvider.
 */
package bottomsheet

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.LinkedList
import kotlin.properties.Delegates

class BottomSheetDisplayer(page: OverlayProvider) {
    // The page is expected to be a FrameLayout that also provides the overlay.
    val container = page as FrameLayout

    private val pendingRequests = LinkedList<BottomSheetDisplayRequest>()

    /**
     * Only the change from null to a request shows a sheet; a change back to null polls the next
     * request and enqueues it, which sets this property again.
     */
    var currentBottomSheetRequest by Delegates.observable(null as BottomSheetDisplayRequest?) { _, oldRequest, currentRequest ->
        if (oldRequest == null && currentRequest != null) {
            currentRequest.behavior.let { bottomSheet ->
                val overlay = (container as OverlayProvider).overlayView
                overlay.visibility = View.VISIBLE
                overlay.alpha = 1f
                overlay.setOnClickListener(SheetClickListener(this, bottomSheet))

                // Peek height 0 together with skipCollapsed keeps the sheet either expanded or
                // hidden.
                bottomSheet.skipCollapsed = true
                bottomSheet.peekHeight = 0
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                currentRequest.onBottomSheetShownCallback?.invoke()
            }
        } else if (currentRequest == null && pendingRequests.isNotEmpty()) {
            pendingRequests.poll()?.also { enqueue(it) }
        }
    }

    fun setupBehavior(
        view: View,
        onExpandedCallback: (() -> Any)? = null,
        onHiddenCallback: (() -> Unit)? = null,
        skipCollapsed: Boolean = false
    ): BottomSheetBehavior<View> {
        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        bottomSheetBehavior.setBottomSheetCallback(
            BottomSheetCallback(
                this,
                onHiddenCallback,
                onExpandedCallback,
                skipCollapsed,
                bottomSheetBehavior
            )
        )
        // Tapping the sheet itself re-expands it.
        view.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetBehavior.peekHeight = 0
        return bottomSheetBehavior
    }

    fun enqueue(request: BottomSheetDisplayRequest) {
        // Requests are data classes, so an equal behavior and callback already waiting is dropped.
        if (request in pendingRequests) return

        if (currentBottomSheetRequest == null)
            currentBottomSheetRequest = request
        else
            pendingRequests.offer(request)
    }

    /** The pages hide a sheet through their displayer; Java callers use the static form below. */
    @JvmName("hideSheet")
    fun hide(sheetBehavior: BottomSheetBehavior<*>) = Companion.hide(sheetBehavior)

    /**
     * The static hide would clash on the JVM with the member hide, hence the hideSheet name above;
     * setting STATE_HIDDEN lets the installed callback clear the current request.
     */
    companion object {
        @JvmStatic
        fun hide(sheetBehavior: BottomSheetBehavior<*>) {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    interface OverlayProvider {
        val overlayView: View
    }
}
