package app.activities.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import notice.NoticeModifier

/**
 * Modifier builder whose work is chosen by [kind]:
 * 0 gives a heavily weighted row child, anything else adds the notice modifier.
 */
class ModifierLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * [arg] must be a RowScope for kind 0 and a Modifier otherwise, or the cast throws.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> with(arg as RowScope) { Modifier.weight(1_000f) }
            else -> (arg as Modifier).composed(NoInspectorInfo, NoticeModifier)
        }
}
