package app.shop.merchant

import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import app.capture.onSeen

/** Applied through `addIf`: reports when the item at [index] of [items] has been seen. */
class ConditionalModifier(
    @JvmField val index: Int,
    @JvmField val onItemSeen: (Any?) -> Unit,
    @JvmField val items: ImmutableList<*>
) : (Modifier) -> Modifier {

    /**
     * onSeen is chained onto the incoming modifier, keeping what it already holds; index and items
     * let the callback resolve the seen item.
     */
    override fun invoke(modifier: Modifier): Modifier =
        modifier.onSeen(SeenItemCallback(index, onItemSeen, items))
}
