package row

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.input.TextFieldValue as SearchQuery

/**
 * Index 0 needs a RowScope and any other index needs a SearchQuery. Otherwise the cast throws.
 */
internal class ModifierOrSemanticsLambda(val index: Int): Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return if (index == 0) {
            arg as RowScope
            Modifier
        } else {
            arg as SearchQuery
            Unit
        }
    }
}
