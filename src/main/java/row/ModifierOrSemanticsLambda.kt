package row

import androidx.compose.ui.Modifier
import c0.B0_2
import search.SearchQuery

/**
 * Index 0 needs a B0_2 and any other index needs a SearchQuery. Otherwise the cast throws.
 */
internal class ModifierOrSemanticsLambda(val index: Int): Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return if (index == 0) {
            arg as B0_2
            Modifier
        } else {
            arg as SearchQuery
            Unit
        }
    }
}
