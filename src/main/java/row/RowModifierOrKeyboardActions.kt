/*
 * The constructor picks the mode: the no-argument form composes conditional row padding onto a
 * Modifier, with ClipHelper.info as inspector info, and the SearchQuery form accepts a
 * KeyboardActionScope.
 */
package row

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import clip.ClipHelper
import com.eldarix.ui.components.row.RowConditionalPaddingModifier
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.TextFieldValue as SearchQuery

/**
 * The index comes only from the two public constructors, 0 or 1, so callers cannot pick other
 * values.
 */
internal class RowModifierOrKeyboardActions private constructor(val index: Int): Function1<Any, Any> {
    constructor() : this(0) {

    }
    constructor(query: SearchQuery) : this(1) {

    }
    override fun invoke(m: Any): Any {
        return if (index == 0) {
            // Index 0 requires a Modifier argument; any other type throws ClassCastException.
            m as Modifier
            m.composed(
                ClipHelper.info,
                RowConditionalPaddingModifier.instance
            )
        } else {
            // Any non-zero index expects a KeyboardActionScope and returns Unit. Any other argument type throws
            // ClassCastException.
            m as KeyboardActionScope
            Unit
        }
    }
}
