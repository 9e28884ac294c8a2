package app.ui.callbacks

import android.view.View
import app.feed.action.FeedAction
import com.google.android.gms.maps.model.PinConfig
import js.E1_2

/**
 * Two-argument callback. Kind 0 forwards an option toggle to [target];
 * any other kind clears the map node's icon when [target] holds no view.
 */
class SelectionHandler(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 expects a String and a Boolean. Any other argument types throw
                // ClassCastException.
                val optionId = first as String
                val selected = second as Boolean
                (target as (Any?) -> Any?)(FeedAction.OptionSelected(optionId, selected))
            }
            else -> {
                val node = first as E1_2
                second as PinConfig
                // The icon is cleared only when target is null. A non-null view leaves the node
                // unchanged.
                if ((target as View?) == null) {
                    node.b.setIcon(null)
                }
            }
        }
        // Both branches always return Unit.
        return Unit
    }
}
