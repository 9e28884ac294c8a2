package app.checkout.ui

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import com.eldarix.envelope_sdk.views.EnvelopeView

/**
 * One-argument callback; [kind] selects between the sheet drag handler (0),
 * the takeover visibility update (1) and the envelope view message handler (any other value).
 */
class CallbackAdapter(
	@JvmField val target: Any?,
	@JvmField val kind: Int,
) : (Any?) -> Any? {

	override fun invoke(value: Any?): Any? {
		return when (kind) {
			0 -> {
				val delta = value as Float
				val sheetState = target as SheetState
				val range = sheetState.anchorRange()
				// A negative delta counts as Down, while zero or a positive delta counts as Up.
				val direction = if (delta < 0.0f) SwipeDirection.Down else SwipeDirection.Up
				sheetState.direction = direction
				val density = sheetState.density
				// Clamp the drag so the sheet stays between its outermost anchors
				val consumed = if (direction == SwipeDirection.Down) {
					// Suppose the limit is -30 and the delta is -50. The sheet then moves only
					// -30, so it stops at the anchor.
					maxOf(density.s0(range.first.offset).toFloat() - density.s0(sheetState.currentPosition().offset), delta)
				} else {
					minOf(density.s0(range.second.offset).toFloat() - density.s0(sheetState.currentPosition().offset), delta)
				}
				sheetState.dragBy(consumed)
				sheetState.onOffsetChanged()

				// Keep the current anchor unless the sheet now rests exactly on another one
				val position = density.s0(sheetState.currentPosition().offset).toFloat()
				var anchor = SheetAnchor.Default
				val anchors = sheetState.anchors
				// The !! requires Default, Expanded and Collapsed to be present in anchors; if any
				// is missing, this throws NullPointerException.
				if (position != density.s0(anchors[anchor]!!.offset).toFloat()) {
					anchor = SheetAnchor.Expanded
					if (position != density.s0(anchors[anchor]!!.offset).toFloat()) {
						anchor = SheetAnchor.Collapsed
						if (position != density.s0(anchors[anchor]!!.offset).toFloat()) {
							anchor = sheetState.currentAnchor
						}
					}
				}
				sheetState.currentAnchor = anchor
				// This returns the clamped amount, which may be smaller than the delta that was
				// received.
				consumed
			}
			1 -> {
				val visible = value as Boolean
				(target as FullScreenTakeoverPresenter).visibilityState.value = visible
				Unit
			}
			else -> EnvelopeView.handleMessage(target as EnvelopeView, value as String)
		}
	}
}
