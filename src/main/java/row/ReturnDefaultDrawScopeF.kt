/*
 * RowScope-to-Modifier function whose result is always the empty Modifier, independent of input.
 */
package row

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope

internal class ReturnDefaultDrawScopeF: Function1<RowScope, Modifier> {
    override fun invoke(scope: RowScope): Modifier {
        return Modifier
    }
}
